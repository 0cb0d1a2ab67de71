package net.fentetia.jiagu.utils.lzh;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.fentetia.jiagu.common.content.item.PrescriptionItem;
import net.fentetia.jiagu.config.ServerConfig;
import net.fentetia.jiagu.register.content.ModItems;
import net.fentetia.jiagu.utils.ModUtils;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

/**
 * Keeps the Classical Chinese name tables for items, blocks, entities, effects, potions,
 * enchantments and receivers, loads extra entries from config, builds lookup caches and
 * answers name queries.
 */
public class LzhMappings {

    public static final Map<String, String> ITEM_MAP = new HashMap<>();
    public static final Map<String, String> ENTITY_MAP = new HashMap<>();
    public static final Map<String, String> BLOCK_MAP = new HashMap<>();
    public static final Map<String, String> ENCHANTMENT_MAP = new HashMap<>();
    public static final Map<String, String> POTION_MAP = new HashMap<>();
    public static final Map<String, String> EFFECT_MAP = new HashMap<>();
    public static final Map<String, String> RECEIVER_MAP = new HashMap<>();

    public static final Map<String, String> MOD_RECEIVER_MAP = new HashMap<>();
    private static final Map<ResourceLocation, String> ITEM_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> ENTITY_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> BLOCK_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> ENCHANTMENT_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> POTION_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> EFFECT_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> EGG_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, ResourceLocation> RECEIVER_CACHE = new HashMap<>();
    private static boolean initialized = false;

    /**
     * Runs once until reloadFromConfig clears the flag. Config entries load after the built-in
     * tables, so a config line overrides a built-in name with the same key. Caches are built last,
     * so they reflect both.
     */
    public static void initialize() {
        if (initialized) return;
        initializeMappings();
        loadConfigMappings();
        precomputeCaches();
        initialized = true;
    }

    /**
     * Fills the string-keyed tables. ModLzhMappings runs after the built-in tables and before
     * config is read.
     */
    private static void initializeMappings() {
        initializeEntities();
        initializeItems();
        initializeBlocks();
        initializeEffects();
        initializePotions();
        initializeEnchantments();
        initializeReceiver();
        ModLzhMappings.initialize();
    }

    /**
     * Rebuilds the ResourceLocation-keyed caches from the string tables. Keys that
     * ResourceLocation.tryParse rejects are dropped silently rather than failing the load.
     */
    private static void precomputeCaches() {
        ITEM_CACHE.clear();
        ENTITY_CACHE.clear();
        BLOCK_CACHE.clear();
        ENCHANTMENT_CACHE.clear();
        POTION_CACHE.clear();
        EFFECT_CACHE.clear();
        EGG_CACHE.clear();
        for (Map.Entry<String, String> entry : ITEM_MAP.entrySet()) {
            ResourceLocation key = ResourceLocation.tryParse(entry.getKey());
            if (key != null) {
                ITEM_CACHE.put(key, entry.getValue());
                // Spawn egg names have the form 孳…之卵. The stripped part is indexed for
                // getSpawnEggsWith, e.g. "孳牛之卵" is stored as "牛". replace removes every occurrence
                // of 孳 and 之卵, not just the prefix and suffix.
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
        for (Map.Entry<String, String> entry : BLOCK_MAP.entrySet()) {
            ResourceLocation key = ResourceLocation.tryParse(entry.getKey());
            if (key != null) {
                BLOCK_CACHE.put(key, entry.getValue());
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
        for (Map.Entry<String, String> entry : RECEIVER_MAP.entrySet()) {
            ResourceLocation key = ResourceLocation.tryParse(entry.getKey());
            ResourceLocation receiver = ResourceLocation.tryParse(entry.getValue());
            if (key != null && receiver != null) {
                RECEIVER_CACHE.put(key, receiver);
            }
        }
        // Runs after RECEIVER_MAP, so on a duplicate enchantment key the MOD_RECEIVER_MAP receiver
        // wins.
        for (Map.Entry<String, String> entry : MOD_RECEIVER_MAP.entrySet()) {
            ResourceLocation key = ResourceLocation.tryParse(entry.getKey());
            ResourceLocation receiver = ResourceLocation.tryParse(entry.getValue());
            if (key != null && receiver != null) {
                RECEIVER_CACHE.put(key, receiver);
            }
        }
    }

    private static void loadConfigMappings() {
        for (String mapping : ServerConfig.ITEM_LZH.get()) {
            parseAndPutMapping(mapping, ITEM_MAP);
        }
        for (String mapping : ServerConfig.BLOCK_LZH.get()) {
            parseAndPutMapping(mapping, BLOCK_MAP);
        }
        for (String mapping : ServerConfig.ENTITY_LZH.get()) {
            parseAndPutMapping(mapping, ENTITY_MAP);
        }
        for (String mapping : ServerConfig.ENCHANTMENT_LZH.get()) {
            parseAndPutMapping(mapping, ENCHANTMENT_MAP);
        }
        for (String mapping : ServerConfig.EFFECT_LZH.get()) {
            parseAndPutMapping(mapping, EFFECT_MAP);
        }
        for (String mapping : ServerConfig.POTION_LZH.get()) {
            parseAndPutMapping(mapping, POTION_MAP);
        }
        for (String mapping : ServerConfig.RECEIVER_MAPPINGS.get()) {
            parseAndPutMapping(mapping, RECEIVER_MAP);
        }
    }

    /**
     * Splits on the first comma only, so the value may itself contain commas, e.g.
     * "minecraft:stone, 石" gives key "minecraft:stone" and value "石". Lines without a comma, or
     * with a blank key or value after trimming, are ignored. A later line with the same key
     * replaces an earlier one.
     */
    private static void parseAndPutMapping(String mapping, Map<String, String> targetMap) {
        if (mapping == null || mapping.trim().isEmpty()) {
            return;
        }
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
     * Clears the six name tables and rebuilds them, so entries removed from config disappear after
     * the reload.
     */
    public static void reloadFromConfig() {
        initialized = false;
        ITEM_MAP.clear();
        ENTITY_MAP.clear();
        BLOCK_MAP.clear();
        ENCHANTMENT_MAP.clear();
        POTION_MAP.clear();
        EFFECT_MAP.clear();
        initialize();
    }

    private static void ensureInitialized() {
        if (!initialized) {
            initialize();
        }
    }

    public static String getLzhName(ItemStack stack) {
        ensureInitialized();
        if (stack.isEmpty()) return null;
        // Only stacks that carry a potion holder take the potion path. A potion item with no
        // potion set falls back to its plain item name.
        if (isPotion(stack)) {
            return getPotionLzhName(stack);
        }
        ResourceLocation itemKey = BuiltInRegistries.ITEM.getKey(stack.getItem());
        return ITEM_CACHE.get(itemKey);
    }

    private static String getPotionLzhName(ItemStack stack) {
        ensureInitialized();
        PotionContents potionContents = stack.getComponents().get(DataComponents.POTION_CONTENTS);
        if (potionContents == null) return null;
        Optional<Holder<Potion>> potionHolder = potionContents.potion();
        if (potionHolder.isEmpty()) return null;
        Potion potion = potionHolder.get().value();
        ResourceLocation potionKey = BuiltInRegistries.POTION.getKey(potion);
        if (potionKey != null) {
            String name = POTION_CACHE.get(potionKey);
            if (name == null) return null;
            // Splash, lingering and arrow forms are derived from the stored potion name: every 之
            // is removed, then 劑 becomes 噴劑, 滯劑 or 之矢. For example "X之劑" gives "X噴劑", "X滯劑" or
            // "X之矢". A plain potion returns the stored name unchanged.
            if (stack.is(Items.SPLASH_POTION)) {
                return name.replace("之", "").replace("劑", "噴劑");
            } else if (stack.is(Items.LINGERING_POTION)) {
                return name.replace("之", "").replace("劑", "滯劑");
            } else if (stack.is(Items.TIPPED_ARROW)) {
                return name.replace("之", "").replace("劑", "之矢");
            }
            return POTION_CACHE.get(potionKey);
        }
        return null;
    }

    private static boolean isPotion(ItemStack stack) {
        PotionContents potionContents = stack.getComponents().get(DataComponents.POTION_CONTENTS);
        if (potionContents == null) return false;
        Optional<Holder<Potion>> potionHolder = potionContents.potion();
        return potionHolder.isPresent();
    }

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

    public static String getLzhName(Block block) {
        ensureInitialized();
        ResourceLocation blockKey = BuiltInRegistries.BLOCK.getKey(block);
        return BLOCK_CACHE.get(blockKey);
    }

    /**
     * Any exception while resolving the id is swallowed, and null is returned, the same as for an
     * unmapped enchantment.
     */
    public static String getLzhName(Holder<Enchantment> enchantment) {
        ensureInitialized();
        try {
            ResourceLocation enchantId = getEnchantmentId(enchantment);
            String result = ENCHANTMENT_CACHE.get(enchantId);
            if (result == null) {
                return null;
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gives one entry per enchantment on the stack, in the component's iteration order. An entry
     * is null when the enchantment has no name, so callers must handle null elements. A stack
     * without enchantments gives an empty list.
     */
    public static List<String> getEnchantmentLzhNames(ItemStack stack) {
        List<String> enchantmentNames = new ArrayList<>();
        ItemEnchantments enchantments = stack.get(DataComponents.ENCHANTMENTS);
        if (enchantments != null) {
            for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()) {
                String lzhName = getLzhName(entry.getKey());
                enchantmentNames.add(lzhName);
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
     * Accepts exactly one char; anything longer, or a character outside the BMP, gives an empty
     * list. Matches are sorted, so the output order does not depend on HashMap iteration.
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
            ModUtils.sortResourceLocation(rlList);
            for (ResourceLocation location : rlList) {
                // Items whose registry path is "character" are never offered as matches.
                if (location.getPath().equals("character")) {
                    continue;
                }
                itemList.add(new ItemStack(BuiltInRegistries.ITEM.get(location)));
            }
        }
        // For 劑 only item names are searched, and potion names are not.
        if (inscription.equals("劑")) {
            return itemList;
        }
        List<ResourceLocation> potionList = new ArrayList<>();
        for (Map.Entry<ResourceLocation, String> entry : POTION_CACHE.entrySet()) {
            if (entry.getValue().contains(inscription)) {
                potionList.add(entry.getKey());
            }
        }
        if (potionList.isEmpty()) {
            return itemList;
        }
        ModUtils.sortResourceLocation(potionList);
        for (ResourceLocation location : potionList) {
            Potion potion = BuiltInRegistries.POTION.get(location);
            if (potion == null) {
                return itemList;
            }
            // Matching potions are always offered as plain potion items, never splash or lingering
            // ones.
            ItemStack potionStack = new ItemStack(Items.POTION);
            potionStack.set(DataComponents.POTION_CONTENTS, new PotionContents(BuiltInRegistries.POTION.wrapAsHolder(potion)));
            itemList.add(potionStack);
        }
        return itemList;
    }

    /**
     * Searches the stripped egg names, so the 孳 and 之卵 wrappers never match.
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
     * Searches effect names and returns one prescription per matching registered effect. Ids that
     * no longer resolve to an effect are skipped.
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
     * Searches enchantment names, but only enchantments with a receiver mapping yield a stack.
     * Each stack is the receiver item, renamed with the enchantment's name.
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
            stack.set(DataComponents.CUSTOM_NAME, Component.literal(ENCHANTMENT_CACHE.get(location)));
            itemList.add(stack);
        }
        return itemList;
    }

    /**
     * Needs an exact match on the whole effect name. If two effects share a name, which one is
     * used depends on HashMap iteration order. Returns ItemStack.EMPTY when nothing matches.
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

}
