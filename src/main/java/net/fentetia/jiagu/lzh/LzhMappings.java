/*
 * Translates Minecraft items, potions, entities, enchantments and mob effects into Chinese display
 * names, and searches in the other direction for stacks whose name contains a given character.
 * String-keyed maps are filled first from JSON and then from config entries, so a config entry
 * replaces a JSON entry with the same key. precomputeCaches then parses those keys into
 * ResourceLocation-keyed caches, which every lookup reads. Each public lookup calls
 * ensureInitialized, so the first use triggers loading, and reloadFromConfig clears everything and
 * rebuilds it.
 */
package net.fentetia.jiagu.lzh;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.fentetia.jiagu.common.content.item.PrescriptionItem;
import net.fentetia.jiagu.config.CommonConfig;
import net.fentetia.jiagu.register.content.ModItems;
import net.fentetia.jiagu.utils.ModUtils;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

/**
 * 管理物品、实体的中文关系。初始化时加载JSON映射，随后通过配置变更支持运行时修改，
 * 需调用 reloadFromConfig() 使配置更改生效。
 */
public class LzhMappings {

    /**
     * Raw mappings keyed by the id string exactly as written in JSON or config. Lookups never read
     * them directly; only the caches built from them are queried.
     */
    public static final Map<String, String> ITEM_MAP = new HashMap<>();
    public static final Map<String, String> ENTITY_MAP = new HashMap<>();
    public static final Map<String, String> ENCHANTMENT_MAP = new HashMap<>();
    public static final Map<String, String> POTION_MAP = new HashMap<>();
    public static final Map<String, String> EFFECT_MAP = new HashMap<>();
    public static final Map<String, String> RECEIVER_MAP = new HashMap<>();

    /**
     * Parsed views of the raw maps, replaced wholesale by precomputeCaches. Entries whose key
     * fails ResourceLocation.tryParse exist only in the raw maps.
     */
    private static final Map<ResourceLocation, String> ITEM_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> ENTITY_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> ENCHANTMENT_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> POTION_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> EFFECT_CACHE = new HashMap<>();
    /**
     * Item ids whose name starts with "孳" and ends with "之卵", mapped to the name with every "孳"
     * and "之卵" removed, so spawn-egg searches match only the remaining text.
     */
    private static final Map<ResourceLocation, String> EGG_CACHE = new HashMap<>();

    /**
     * Maps an enchantment id to the id of the item used to display it. An entry is kept only when
     * both strings parse.
     */
    private static final Map<ResourceLocation, ResourceLocation> RECEIVER_CACHE = new HashMap<>();

    /**
     * Guards initialize so repeated calls do no work; reloadFromConfig resets it to force a full
     * rebuild.
     */
    private static boolean initialized = false;

    /**
     * The steps must run in this order: caches are derived from the maps, and config values must
     * land after JSON values to override them.
     */
    public static void initialize() {
        if (initialized) {
            return;
        }
        loadJsonMappings();
        loadConfigMappings();
        precomputeCaches();
        initialized = true;
    }

    /**
     * Copies every category from JsonLzhLoader and the receiver table from JsonReceiverLoader.
     * putAll on a missing category (null) would throw, so the loader is expected to return all
     * five.
     */
    private static void loadJsonMappings() {
        Map<JsonLzhLoader.Category, Map<String, String>> loaded = JsonLzhLoader.loadAll();
        ITEM_MAP.putAll(loaded.get(JsonLzhLoader.Category.ITEM));
        ENTITY_MAP.putAll(loaded.get(JsonLzhLoader.Category.ENTITY));
        ENCHANTMENT_MAP.putAll(loaded.get(JsonLzhLoader.Category.ENCHANTMENT));
        EFFECT_MAP.putAll(loaded.get(JsonLzhLoader.Category.EFFECT));
        POTION_MAP.putAll(loaded.get(JsonLzhLoader.Category.POTION));
        RECEIVER_MAP.putAll(JsonReceiverLoader.loadAll());
    }

    /**
     * Clears every cache first so a reload drops ids removed from the maps, then rebuilds each
     * cache from its raw map.
     */
    private static void precomputeCaches() {
        ITEM_CACHE.clear();
        ENTITY_CACHE.clear();
        ENCHANTMENT_CACHE.clear();
        POTION_CACHE.clear();
        EFFECT_CACHE.clear();
        EGG_CACHE.clear();
        RECEIVER_CACHE.clear();

        for (Map.Entry<String, String> entry : ITEM_MAP.entrySet()) {
            ResourceLocation key = ResourceLocation.tryParse(entry.getKey());
            if (key != null) {
                ITEM_CACHE.put(key, entry.getValue());
                // Example: a value "孳A之卵" goes into ITEM_CACHE unchanged and into EGG_CACHE as
                // "A". A value that only starts with "孳" goes into ITEM_CACHE alone.
                if (entry.getValue().startsWith("孳") && entry.getValue().endsWith("之卵")) {
                    EGG_CACHE.put(key, entry.getValue().replace("孳", "").replace("之卵", ""));
                }
            }
        }
        for (Map.Entry<String, String> entry : ENTITY_MAP.entrySet()) {
            ResourceLocation key = ResourceLocation.tryParse(entry.getKey());
            if (key != null) {
                ENTITY_CACHE.put(key, entry.getValue());
            }
        }
        for (Map.Entry<String, String> entry : ENCHANTMENT_MAP.entrySet()) {
            ResourceLocation key = ResourceLocation.tryParse(entry.getKey());
            if (key != null) {
                ENCHANTMENT_CACHE.put(key, entry.getValue());
            }
        }
        for (Map.Entry<String, String> entry : POTION_MAP.entrySet()) {
            ResourceLocation key = ResourceLocation.tryParse(entry.getKey());
            if (key != null) {
                POTION_CACHE.put(key, entry.getValue());
            }
        }
        for (Map.Entry<String, String> entry : EFFECT_MAP.entrySet()) {
            ResourceLocation key = ResourceLocation.tryParse(entry.getKey());
            if (key != null) {
                EFFECT_CACHE.put(key, entry.getValue());
            }
        }

        // Both sides must parse, because the value is later used as an item registry id.
        for (Map.Entry<String, String> entry : RECEIVER_MAP.entrySet()) {
            ResourceLocation key = ResourceLocation.tryParse(entry.getKey());
            ResourceLocation receiver = ResourceLocation.tryParse(entry.getValue());
            if (key != null && receiver != null) {
                RECEIVER_CACHE.put(key, receiver);
            }
        }
    }

    /**
     * Reads six config lists into the same maps the JSON filled; put replaces any JSON value for
     * an identical key string.
     */
    private static void loadConfigMappings() {
        for (String mapping : CommonConfig.ITEM_LZH.get()) {
            parseAndPutMapping(mapping, ITEM_MAP);
        }
        for (String mapping : CommonConfig.ENTITY_LZH.get()) {
            parseAndPutMapping(mapping, ENTITY_MAP);
        }
        for (String mapping : CommonConfig.ENCHANTMENT_LZH.get()) {
            parseAndPutMapping(mapping, ENCHANTMENT_MAP);
        }
        for (String mapping : CommonConfig.EFFECT_LZH.get()) {
            parseAndPutMapping(mapping, EFFECT_MAP);
        }
        for (String mapping : CommonConfig.POTION_LZH.get()) {
            parseAndPutMapping(mapping, POTION_MAP);
        }
        for (String mapping : CommonConfig.RECEIVER_MAPPINGS.get()) {
            parseAndPutMapping(mapping, RECEIVER_MAP);
        }
    }

    /**
     * Accepts "key,value" strings and ignores null, blank, comma-less, or half-empty entries.
     * Example: " minecraft:stone , 石 " stores "minecraft:stone" -> "石".
     */
    private static void parseAndPutMapping(String mapping, Map<String, String> targetMap) {
        if (mapping == null || mapping.trim().isEmpty()) {
            return;
        }
        // The limit of 2 splits only at the first comma, so any later commas stay in the value.
        String[] parts = mapping.split(",", 2);
        if (parts.length == 2) {
            String key = parts[0].trim();
            String value = parts[1].trim();
            if (!key.isEmpty() && !value.isEmpty()) {
                targetMap.put(key, value);
            }
        }
    }

    /**
     * Clears only the raw maps; the caches are cleared by precomputeCaches during initialize. JSON
     * is read again as well as the config.
     */
    public static void reloadFromConfig() {
        initialized = false;
        ITEM_MAP.clear();
        ENTITY_MAP.clear();
        ENCHANTMENT_MAP.clear();
        POTION_MAP.clear();
        EFFECT_MAP.clear();
        RECEIVER_MAP.clear();
        initialize();
    }

    /**
     * Lazy entry point used by the lookups, so callers need not call initialize before the first
     * query.
     */
    private static void ensureInitialized() {
        if (!initialized) {
            initialize();
        }
    }

    /**
     * Returns null for an empty stack or an unmapped id. Stacks carrying a potion are routed to
     * the potion table instead of the item table.
     */
    public static String getLzhName(ItemStack stack) {
        ensureInitialized();
        if (stack.isEmpty()) {
            return null;
        }
        // Only stacks whose POTION_CONTENTS holds a potion take this branch; a stack with contents
        // but no potion falls through to the item table.
        if (isPotion(stack)) {
            return getPotionLzhName(stack);
        }

        ResourceLocation itemKey = BuiltInRegistries.ITEM.getKey(stack.getItem());
        return ITEM_CACHE.get(itemKey);
    }

    /**
     * Resolves the potion's registry id and derives the name from the container. Every "之" is
     * removed and every "劑" is replaced, so "A之劑" becomes "A噴劑" for splash, "A滯劑" for lingering,
     * and "A之矢" for tipped arrows.
     */
    private static String getPotionLzhName(ItemStack stack) {
        ensureInitialized();
        PotionContents potionContents = stack.getComponents().get(DataComponents.POTION_CONTENTS);

        if (potionContents == null) {
            return null;
        }

        Optional<Holder<Potion>> potionHolder = potionContents.potion();
        if (potionHolder.isEmpty()) {
            return null;
        }

        Potion potion = potionHolder.get().value();
        ResourceLocation potionKey = BuiltInRegistries.POTION.getKey(potion);

        if (potionKey != null) {
            String name = POTION_CACHE.get(potionKey);
            if (name == null) {
                return null;
            } else if (stack.is(Items.SPLASH_POTION)) {
                return name.replace("之", "").replace("劑", "噴劑");
            } else if (stack.is(Items.LINGERING_POTION)) {
                return name.replace("之", "").replace("劑", "滯劑");
            } else if (stack.is(Items.TIPPED_ARROW)) {
                return name.replace("之", "").replace("劑", "之矢");
            } else {
                return name;
            }
        }

        return null;
    }

    /**
     * True only when the potion contents reference a concrete potion holder.
     */
    private static boolean isPotion(ItemStack stack) {
        PotionContents potionContents = stack.getComponents().get(DataComponents.POTION_CONTENTS);
        if (potionContents == null) {
            return false;
        }

        return potionContents.potion().isPresent();
    }

    /**
     * Looks up by the entity's type, so all entities of one type share a name; returns null when
     * the type id is unmapped.
     */
    public static String getLzhName(Entity entity) {
        ensureInitialized();
        EntityType<?> entityType = entity.getType();
        ResourceLocation entityKey = BuiltInRegistries.ENTITY_TYPE.getKey(entityType);
        return ENTITY_CACHE.get(entityKey);
    }

    public static String getLzhName(EntityType<?> entityType) {
        ensureInitialized();
        ResourceLocation entityKey = BuiltInRegistries.ENTITY_TYPE.getKey(entityType);
        return ENTITY_CACHE.get(entityKey);
    }

    /**
     * The id comes from the holder's resource key. A direct holder without a key yields a null id,
     * which HashMap.get returns as null. Any exception also produces null.
     */
    public static String getLzhName(Holder<Enchantment> enchantment) {
        ensureInitialized();
        try {
            ResourceLocation enchantId = getEnchantmentId(enchantment);
            return ENCHANTMENT_CACHE.get(enchantId);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns one element per enchantment on the stack, in entrySet order. An unmapped enchantment
     * adds a null element rather than being skipped, so the list size equals the enchantment
     * count.
     */
    public static List<String> getEnchantmentLzhNames(ItemStack stack) {
        List<String> enchantmentNames = new ArrayList<>();

        ItemEnchantments enchantments = stack.get(DataComponents.ENCHANTMENTS);

        if (enchantments != null) {
            for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()) {
                enchantmentNames.add(getLzhName(entry.getKey()));
            }
        }

        return enchantmentNames;
    }

    public static String getLzhName(MobEffect effect) {
        ensureInitialized();
        ResourceLocation effectKey = BuiltInRegistries.MOB_EFFECT.getKey(effect);
        if (effectKey != null) {
            return EFFECT_CACHE.get(effectKey);
        }
        return null;
    }

    /**
     * Matches a single character against item names, then potion names. A character outside the
     * Basic Multilingual Plane has length 2 and is rejected. Item results come first, then plain
     * potion bottles.
     */
    public static List<ItemStack> getItemStacksWith(String inscription) {
        if (inscription.length() != 1) {
            return new ArrayList<>();
        }
        ensureInitialized();

        List<ResourceLocation> rlList = new ArrayList<>();
        for (Map.Entry<ResourceLocation, String> entry : ITEM_CACHE.entrySet()) {
            if (entry.getValue().contains(inscription)) {
                rlList.add(entry.getKey());
            }
        }

        List<ItemStack> itemList = new ArrayList<>();

        if (!rlList.isEmpty()) {
            // ITEM_CACHE is a HashMap, so sorting through ModUtils gives the result an order that
            // does not depend on hashing.
            ModUtils.sortResourceLocation(rlList);
            for (ResourceLocation location : rlList) {
                // Ids with the path "character" are excluded from the results even when their name
                // matches, whatever their namespace.
                if (location.getPath().equals("character")) {
                    continue;
                }
                itemList.add(new ItemStack(BuiltInRegistries.ITEM.get(location)));
            }
        }

        // A "劑" search skips potions entirely, so it returns only item matches.
        if (!inscription.equals("劑")) {
            List<ResourceLocation> potionList = new ArrayList<>();
            for (Map.Entry<ResourceLocation, String> entry : POTION_CACHE.entrySet()) {
                if (entry.getValue().contains(inscription)) {
                    potionList.add(entry.getKey());
                }
            }

            if (!potionList.isEmpty()) {
                ModUtils.sortResourceLocation(potionList);
                for (ResourceLocation location : potionList) {
                    Potion potion = BuiltInRegistries.POTION.get(location);
                    if (potion == null) {
                        continue;
                    }
                    // Every matched potion becomes a drinkable potion stack, regardless of which
                    // container form the name was written for.
                    ItemStack potionStack = new ItemStack(Items.POTION);
                    potionStack.set(DataComponents.POTION_CONTENTS, new PotionContents(BuiltInRegistries.POTION.wrapAsHolder(potion)));
                    itemList.add(potionStack);
                }
            }
        }

        return itemList;
    }

    /**
     * Searches the stripped egg names, so a "孳" search cannot match through the affix removed
     * during caching.
     */
    public static List<ItemStack> getSpawnEggsWith(String inscription) {
        if (inscription.length() != 1) {
            return new ArrayList<>();
        }
        ensureInitialized();

        List<ResourceLocation> rlList = new ArrayList<>();
        for (Map.Entry<ResourceLocation, String> entry : EGG_CACHE.entrySet()) {
            if (entry.getValue().contains(inscription)) {
                rlList.add(entry.getKey());
            }
        }

        if (rlList.isEmpty()) {
            return new ArrayList<>();
        }

        ModUtils.sortResourceLocation(rlList);
        List<ItemStack> itemList = new ArrayList<>();
        for (ResourceLocation location : rlList) {
            itemList.add(new ItemStack(BuiltInRegistries.ITEM.get(location)));
        }

        return itemList;
    }

    /**
     * Builds one prescription stack per effect whose name contains the character. Effects missing
     * from the registry are skipped.
     */
    public static List<ItemStack> getPrescriptionsWith(String inscription) {
        if (inscription.length() != 1) {
            return new ArrayList<>();
        }
        ensureInitialized();

        List<ResourceLocation> rlList = new ArrayList<>();
        for (Map.Entry<ResourceLocation, String> entry : EFFECT_CACHE.entrySet()) {
            if (entry.getValue().contains(inscription)) {
                rlList.add(entry.getKey());
            }
        }

        if (rlList.isEmpty()) {
            return new ArrayList<>();
        }

        ModUtils.sortResourceLocation(rlList);
        List<ItemStack> itemList = new ArrayList<>();
        for (ResourceLocation location : rlList) {
            MobEffect effect = BuiltInRegistries.MOB_EFFECT.get(location);
            if (effect == null) {
                continue;
            }
            ItemStack stack = new ItemStack(ModItems.PRESCRIPTION.asItem());
            PrescriptionItem.setEffect(stack, BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect));
            itemList.add(stack);
        }

        return itemList;
    }

    /**
     * Searches enchantment names, but an enchantment yields a stack only if RECEIVER_CACHE gives
     * it a display item.
     */
    public static List<ItemStack> getReceiverItemsWith(String inscription) {
        if (inscription.length() != 1) {
            return new ArrayList<>();
        }
        ensureInitialized();

        List<ResourceLocation> rlList = new ArrayList<>();
        for (Map.Entry<ResourceLocation, String> entry : ENCHANTMENT_CACHE.entrySet()) {
            if (entry.getValue().contains(inscription)) {
                rlList.add(entry.getKey());
            }
        }

        if (rlList.isEmpty()) {
            return new ArrayList<>();
        }

        ModUtils.sortResourceLocation(rlList);
        List<ItemStack> itemList = new ArrayList<>();
        for (ResourceLocation location : rlList) {
            ResourceLocation receiverLocation = RECEIVER_CACHE.get(location);
            if (receiverLocation == null) {
                continue;
            }
            ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(receiverLocation));
            // The display item carries the enchantment's mapped name as its custom name, so each
            // result shows which enchantment it stands for.
            stack.set(DataComponents.CUSTOM_NAME, Component.literal(ENCHANTMENT_CACHE.get(location)));
            itemList.add(stack);
        }

        return itemList;
    }

    /**
     * Requires an exact match on the whole effect name. If several effects share the name, the
     * first in HashMap iteration wins. Returns ItemStack.EMPTY when nothing matches or the effect
     * is not registered.
     */
    public static ItemStack getPrescriptionWith(String name) {
        ensureInitialized();
        ResourceLocation location = null;
        for (Map.Entry<ResourceLocation, String> entry : EFFECT_CACHE.entrySet()) {
            if (Objects.equals(entry.getValue(), name)) {
                location = entry.getKey();
                break;
            }
        }
        if (location == null) {
            return ItemStack.EMPTY;
        }
        MobEffect effect = BuiltInRegistries.MOB_EFFECT.get(location);
        if (effect == null) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = new ItemStack(ModItems.PRESCRIPTION.asItem());
        PrescriptionItem.setEffect(stack, BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect));
        return stack;
    }

    /**
     * Returns null instead of throwing when the holder has no key, for example a direct holder.
     */
    public static ResourceLocation getEnchantmentId(Holder<Enchantment> enchantmentHolder) {
        return enchantmentHolder.unwrapKey().map(ResourceKey::location).orElse(null);
    }
}
