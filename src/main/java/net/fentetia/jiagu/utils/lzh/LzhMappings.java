/*
 * Translates game objects into Classical Chinese display names and searches those names in reverse
 * to build matching ItemStacks. `initialize` runs three steps in order: it fills string-keyed
 * tables with built-in entries, merges comma-separated config lines over them, and converts
 * everything into ResourceLocation-keyed caches. A static flag guards this, and each cache-reading
 * query calls `ensureInitialized` first. Name lookups resolve a stack, entity, entity type, block,
 * enchantment holder or effect through its registry id. The reverse searches take one character
 * and return stacks whose stored name contains it. All state is static and shared, with no
 * locking.
 */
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
import net.fentetia.jiagu.utils.Receiver;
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
import net.minecraft.world.level.block.Block;

/**
 * Keeps the Classical Chinese name tables for items, blocks, entities, effects, potions,
 * enchantments and receivers, loads extra entries from config, builds lookup caches and
 * answers name queries.
 *
 * Lookup tables from a full "namespace:path" registry id to a display string, plus one from
 * enchantment id to its applicable-item string. The maps are public, static and mutable plain
 * HashMaps, so they should be fully filled before any concurrent reads.
 */
public class LzhMappings {

    /**
     * Config ITEM_LZH lines are put here after the built-in entries, so a config line with an
     * existing id replaces that name. Values that both begin with 孳 and end with 之卵 also feed
     * EGG_CACHE. Lookups read only the caches, so edits to these public maps after initialization
     * take effect only when `precomputeCaches` runs again.
     */
    public static final Map<String, String> ITEM_MAP = new HashMap<>();
    /**
     * Starts empty and is filled by initializeEntities, then ModLzhMappings and config, so a
     * lookup made before that runs returns null for every ID. It is public and mutable, so any caller can add or replace
     * entries. HashMap keeps no order, so the alphabetical order of the puts below is lost when
     * iterating.
     */
    public static final Map<String, String> ENTITY_MAP = new HashMap<>();
    /**
     * Read only through BLOCK_CACHE by `getLzhName(Block)`. Config BLOCK_LZH lines are merged in
     * after the built-in entries.
     */
    public static final Map<String, String> BLOCK_MAP = new HashMap<>();
    // 附魔映射
    public static final Map<String, String> ENCHANTMENT_MAP = new HashMap<>();
    // 药水映射
    public static final Map<String, String> POTION_MAP = new HashMap<>();
    // 效果映射
    public static final Map<String, String> EFFECT_MAP = new HashMap<>();
    // 适用物品映射
    public static final Map<String, String> RECEIVER_MAP = new HashMap<>();

    /**
     * Copied into RECEIVER_CACHE after RECEIVER_MAP, so for the same enchantment id its item wins.
     * `reloadFromConfig` does not clear this map, and no config list feeds it.
     */
    public static final Map<String, String> MOD_RECEIVER_MAP = new HashMap<>();
    /**
     * Parsed copy of ITEM_MAP keyed by ResourceLocation. Entries whose string id fails to parse
     * are left out with no error.
     */
    private static final Map<ResourceLocation, String> ITEM_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> ENTITY_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> BLOCK_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> ENCHANTMENT_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> POTION_CACHE = new HashMap<>();
    private static final Map<ResourceLocation, String> EFFECT_CACHE = new HashMap<>();
    /**
     * Maps a spawn-egg item id to its name with 孳 and 之卵 removed. For example, a hypothetical
     * "孳豕之卵" would be stored as "豕". `getSpawnEggsWith` searches these shortened names.
     */
    private static final Map<ResourceLocation, String> EGG_CACHE = new HashMap<>();
    /**
     * Enchantment id to the id of the item a receiver stack is made from. An entry exists only
     * when both the key and the value parse as ResourceLocations.
     */
    private static final Map<ResourceLocation, ResourceLocation> RECEIVER_CACHE = new HashMap<>();
    /**
     * Plain static boolean with no volatile or lock. Concurrent first calls can run `initialize`
     * more than once against the same maps.
     */
    private static boolean initialized = false;

    /**
     * Config is merged after the built-in tables so it can override them, and caches are built
     * last so they see both. The flag is set only after every step returns, so if a step throws,
     * the next lookup retries the whole sequence.
     */
    public static void initialize() {
        if (initialized) return;
        initializeMappings();
        loadConfigMappings();
        precomputeCaches();
        initialized = true;
    }

    /**
     * `ModLzhMappings.initialize` runs after the built-in tables, so any puts it makes into these
     * public maps replace built-in entries with the same id. Config lines still override it,
     * because `loadConfigMappings` runs afterwards.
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
     * Clearing first makes a rebuild drop entries that are no longer in the tables.
     * `ResourceLocation.tryParse` returns null for a malformed id, which is skipped. A bare path
     * such as "stone" parses as "minecraft:stone".
     */
    private static void precomputeCaches() {
        ITEM_CACHE.clear();
        ENTITY_CACHE.clear();
        BLOCK_CACHE.clear();
        ENCHANTMENT_CACHE.clear();
        POTION_CACHE.clear();
        EFFECT_CACHE.clear();
        EGG_CACHE.clear();
        RECEIVER_CACHE.clear();
        for (Map.Entry<String, String> entry : ITEM_MAP.entrySet()) {
            ResourceLocation key = ResourceLocation.tryParse(entry.getKey());
            if (key != null) {
                ITEM_CACHE.put(key, entry.getValue());
                // Both the prefix and the suffix are required. A name that only ends in 之卵 stays
                // an ordinary item name.
                if (entry.getValue().startsWith("孳") && entry.getValue().endsWith("之卵")) {
                    // `replace` removes every occurrence, not only the leading and trailing ones.
                    // For example, "孳雞之卵" becomes "雞".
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
            // The value must also be a valid item id. For example, a config line
            // "minecraft:sharpness,Sword" fails here because of the uppercase letter.
            ResourceLocation receiver = ResourceLocation.tryParse(entry.getValue());
            if (key != null && receiver != null) {
                RECEIVER_CACHE.put(key, receiver);
            }
        }
        // Runs after the RECEIVER_MAP loop, so a key present in both maps ends with this map's
        // receiver.
        for (Map.Entry<String, String> entry : MOD_RECEIVER_MAP.entrySet()) {
            ResourceLocation key = ResourceLocation.tryParse(entry.getKey());
            ResourceLocation receiver = ResourceLocation.tryParse(entry.getValue());
            if (key != null && receiver != null) {
                RECEIVER_CACHE.put(key, receiver);
            }
        }
    }

    /**
     * Each config list holds "id,name" strings. RECEIVER_MAPPINGS holds "enchantmentId,itemId".
     * Every line goes through `parseAndPutMapping` into the matching table, replacing any built-in
     * entry with the same key.
     */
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
     * Splits on the first comma only, so the value may contain commas. For example, "
     * minecraft:stone , 石,甲 " yields the key "minecraft:stone" and the value "石,甲". Null or blank
     * lines, lines without a comma, and lines with an empty half after trimming are ignored
     * without a message.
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
     * Clears the six name tables and the receiver table and rebuilds them, so entries removed from
     * config disappear after the reload.
     */
    public static void reloadFromConfig() {
        // Must be reset before `initialize` is called, or its early return would leave the cleared
        // tables empty.
        initialized = false;
        ITEM_MAP.clear();
        ENTITY_MAP.clear();
        BLOCK_MAP.clear();
        ENCHANTMENT_MAP.clear();
        POTION_MAP.clear();
        EFFECT_MAP.clear();
        RECEIVER_MAP.clear();
        // Refills from the built-in entries and current config, then rebuilds every cache, because
        // `precomputeCaches` clears all eight caches.
        initialize();
    }

    /**
     * Lets every lookup build the tables lazily on first use. It adds no cost after that beyond
     * the flag check.
     */
    private static void ensureInitialized() {
        if (!initialized) {
            initialize();
        }
    }

    /**
     * The potion check comes before the item lookup. Any stack whose potion contents hold a
     * potion, including splash, lingering and tipped arrows, gets a potion name. If that potion
     * has no entry, the result is null rather than the item's own name. An empty stack or an item
     * with no entry also gives null.
     */
    public static String getLzhName(ItemStack stack) {
        ensureInitialized();
        if (stack.isEmpty()) return null;
        if (isPotion(stack)) {
            return getPotionLzhName(stack);
        }
        ResourceLocation itemKey = BuiltInRegistries.ITEM.getKey(stack.getItem());
        return ITEM_CACHE.get(itemKey);
    }

    /**
     * Builds thrown and arrow variants from the drinkable name. It first drops every 之, then
     * rewrites every 劑. For example, "毒劑" becomes "毒噴劑" for a splash potion, "抗火之劑" becomes "抗火滯劑"
     * for a lingering one, and "毒劑" becomes "毒之矢" for a tipped arrow. Other stacks keep the stored
     * name unchanged, 之 included.
     */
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
            if (stack.is(Items.SPLASH_POTION)) {
                return name.replace("之", "").replace("劑", "噴劑");
            } else if (stack.is(Items.LINGERING_POTION)) {
                return name.replace("之", "").replace("劑", "滯劑");
            } else if (stack.is(Items.TIPPED_ARROW)) {
                return name.replace("之", "").replace("劑", "之矢");
            }
            return name;
        }
        return null;
    }

    /**
     * False when the component is absent or carries only custom effects without a potion holder.
     * Such stacks fall through to the plain item-name lookup.
     */
    private static boolean isPotion(ItemStack stack) {
        PotionContents potionContents = stack.getComponents().get(DataComponents.POTION_CONTENTS);
        if (potionContents == null) return false;
        return potionContents.potion().isPresent();
    }

    /**
     * Uses only the entity's type, so every entity of one type gets the same name, or null when
     * that type has no entry.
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

    public static String getLzhName(Block block) {
        ensureInitialized();
        ResourceLocation blockKey = BuiltInRegistries.BLOCK.getKey(block);
        return BLOCK_CACHE.get(blockKey);
    }

    /**
     * `getEnchantmentId` gives null for a holder without a resource key. `HashMap.get(null)` then
     * returns null, and any thrown exception is also turned into null.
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
     * Produces one element per enchantment on the stack, in the iteration order of
     * `ItemEnchantments`. Unnamed enchantments add null elements. Only the ENCHANTMENTS component
     * is read, not STORED_ENCHANTMENTS. The list is empty when the component is missing.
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

    /**
     * Null when the effect is not registered or has no entry in EFFECT_CACHE.
     */
    public static String getLzhName(MobEffect effect) {
        ensureInitialized();
        ResourceLocation effectKey = BuiltInRegistries.MOB_EFFECT.getKey(effect);
        if (effectKey != null) {
            return EFFECT_CACHE.get(effectKey);
        }
        return null;
    }

    /**
     * Accepts exactly one UTF-16 unit, so an empty string, two characters or one supplementary
     * character gives an empty list. Item stacks for names containing the character come first.
     * Plain potion stacks follow, added only when the character is not 劑. Each group is passed
     * separately to `ModUtils.sortResourceLocation`.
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
                // Skips any id whose path is "character" in any namespace, even though its name
                // matched.
                if (location.getPath().equals("character")) {
                    continue;
                }
                // ITEM is a defaulted registry. An unregistered id resolves to air, giving an
                // empty stack that is still added.
                itemList.add(new ItemStack(BuiltInRegistries.ITEM.get(location)));
            }
        }
        // In the built-in table, every potion name except 水甁 contains 劑. With 劑, no potion stacks
        // are added and only item matches return.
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
            // Unlike ITEM, POTION returns null for an unknown id. Such entries, for example
            // potions from an absent namespace, are skipped.
            Potion potion = BuiltInRegistries.POTION.get(location);
            if (potion == null) {
                continue;
            }
            // Always a drinkable potion stack, even though `getPotionLzhName` gives other names
            // for splash, lingering and arrow forms.
            ItemStack potionStack = new ItemStack(Items.POTION);
            potionStack.set(DataComponents.POTION_CONTENTS, new PotionContents(BuiltInRegistries.POTION.wrapAsHolder(potion)));
            itemList.add(potionStack);
        }
        return itemList;
    }

    /**
     * Searches the shortened names in EGG_CACHE, so 孳 or 之卵 match only where they remain after
     * stripping. Takes one character, like the other searches. Stacks are built from the egg item
     * ids.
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
     * Matches effect names containing the character and wraps each effect in a PRESCRIPTION stack.
     * For example, "祲" matches bad_omen 祲, trial_omen 煉祲 and raid_omen 襲祲, giving three stacks.
     * Effects missing from the registry are skipped.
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
     * Searches enchantment names, not effect names, so "速" finds efficiency here but never the
     * speed effect. Each match becomes a stack of its receiver item, custom-named with the
     * enchantment's name. For example, "剋" matches 剋蟲 and 剋亡, which both map to the SWORD
     * receiver, giving two stacks of one item with different names.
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
            // Enchantments with a name but no receiver entry are left out of the result.
            if (receiverLocation == null) {
                continue;
            }
            // As in `getItemStacksWith`, an unregistered receiver id resolves to air and yields an
            // empty stack.
            ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(receiverLocation));
            stack.set(DataComponents.CUSTOM_NAME, Component.literal(ENCHANTMENT_CACHE.get(location)));
            itemList.add(stack);
        }
        return itemList;
    }

    /**
     * Needs an exact match of the whole name, unlike `getPrescriptionsWith`. `Objects.equals` lets
     * a null name pass without an exception and match nothing. If two effects share a name, the
     * first in HashMap iteration order is used, and that order is unspecified. Returns EMPTY when
     * nothing matches or the effect is not registered.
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
     * Unconditional puts. A later put with the same id, from `ModLzhMappings` or config, replaces
     * the name.
     */
    private static void initializeEntities() {
        // 使用 Minecraft 命名空间 ID 作为键
        ENTITY_MAP.put("minecraft:allay", "悅靈");
        ENTITY_MAP.put("minecraft:armadillo", "犰狳");
        ENTITY_MAP.put("minecraft:axolotl", "螈");
        ENTITY_MAP.put("minecraft:bat", "蟙䘃");
        ENTITY_MAP.put("minecraft:bee", "蜂");
        ENTITY_MAP.put("minecraft:blaze", "炎靈");
        ENTITY_MAP.put("minecraft:bogged", "濘髑");
        ENTITY_MAP.put("minecraft:breeze", "風靈");
        ENTITY_MAP.put("minecraft:camel", "橐駝");
        ENTITY_MAP.put("minecraft:cat", "貓");
        ENTITY_MAP.put("minecraft:cave_spider", "穴蛛");
        ENTITY_MAP.put("minecraft:chicken", "雞");
        ENTITY_MAP.put("minecraft:cod", "鱈");
        ENTITY_MAP.put("minecraft:cow", "牛");
        ENTITY_MAP.put("minecraft:creeper", "伏臨");
        ENTITY_MAP.put("minecraft:dolphin", "海豚");
        ENTITY_MAP.put("minecraft:donkey", "驢");
        ENTITY_MAP.put("minecraft:drowned", "溺屍");
        ENTITY_MAP.put("minecraft:elder_guardian", "古海衛");
        ENTITY_MAP.put("minecraft:ender_dragon", "終眇龍");
        ENTITY_MAP.put("minecraft:enderman", "終眇使");
        ENTITY_MAP.put("minecraft:endermite", "終眇蟎");
        ENTITY_MAP.put("minecraft:evoker", "御魔使");
        ENTITY_MAP.put("minecraft:fox", "狐");
        ENTITY_MAP.put("minecraft:frog", "鼃");
        ENTITY_MAP.put("minecraft:ghast", "魄");
        ENTITY_MAP.put("minecraft:giant", "巨人");
        ENTITY_MAP.put("minecraft:glow_squid", "爍鰂");
        ENTITY_MAP.put("minecraft:goat", "山羊");
        ENTITY_MAP.put("minecraft:guardian", "海衛");
        ENTITY_MAP.put("minecraft:hoglin", "獷豕");
        ENTITY_MAP.put("minecraft:horse", "馬");
        ENTITY_MAP.put("minecraft:husk", "枯屍");
        ENTITY_MAP.put("minecraft:illusioner", "幻術師");
        ENTITY_MAP.put("minecraft:llama", "美洲駝");
        ENTITY_MAP.put("minecraft:magma_cube", "火漿魔");
        ENTITY_MAP.put("minecraft:mooshroom", "牟蕈");
        ENTITY_MAP.put("minecraft:mule", "騾");
        ENTITY_MAP.put("minecraft:ocelot", "虎貓");
        ENTITY_MAP.put("minecraft:panda", "貓熊");
        ENTITY_MAP.put("minecraft:parrot", "鸚鵡");
        ENTITY_MAP.put("minecraft:phantom", "魘靈");
        ENTITY_MAP.put("minecraft:pig", "豕");
        ENTITY_MAP.put("minecraft:piglin", "豕靈");
        ENTITY_MAP.put("minecraft:piglin_brute", "暴豕靈");
        ENTITY_MAP.put("minecraft:pillager", "劫寇");
        ENTITY_MAP.put("minecraft:polar_bear", "雪熊");
        ENTITY_MAP.put("minecraft:pufferfish", "河豚");
        ENTITY_MAP.put("minecraft:rabbit", "兔");
        ENTITY_MAP.put("minecraft:ravager", "劫獸");
        ENTITY_MAP.put("minecraft:salmon", "鮭");
        ENTITY_MAP.put("minecraft:sheep", "綿羊");
        ENTITY_MAP.put("minecraft:shulker", "匿贆");
        ENTITY_MAP.put("minecraft:silverfish", "蟫");
        ENTITY_MAP.put("minecraft:skeleton", "骷髏");
        ENTITY_MAP.put("minecraft:skeleton_horse", "骷髏馬");
        ENTITY_MAP.put("minecraft:slime", "黏膠魔");
        ENTITY_MAP.put("minecraft:sniffer", "嗅獸");
        ENTITY_MAP.put("minecraft:spider", "蛛");
        ENTITY_MAP.put("minecraft:squid", "鰂");
        ENTITY_MAP.put("minecraft:stray", "流髑");
        ENTITY_MAP.put("minecraft:strider", "熾足獸");
        ENTITY_MAP.put("minecraft:tadpole", "蝌蚪");
        ENTITY_MAP.put("minecraft:trader_llama", "商駝");
        ENTITY_MAP.put("minecraft:tropical_fish", "賞魚");
        ENTITY_MAP.put("minecraft:turtle", "海龜");
        ENTITY_MAP.put("minecraft:vex", "惱鬼");
        ENTITY_MAP.put("minecraft:vindicator", "斫仇者");
        ENTITY_MAP.put("minecraft:wandering_trader", "行商");
        ENTITY_MAP.put("minecraft:warden", "監守");
        ENTITY_MAP.put("minecraft:witch", "巫");
        ENTITY_MAP.put("minecraft:wither", "凋靈");
        ENTITY_MAP.put("minecraft:wither_skeleton", "凋靈骷髏");
        ENTITY_MAP.put("minecraft:wolf", "狼");
        ENTITY_MAP.put("minecraft:zoglin", "屍化獷豕");
        ENTITY_MAP.put("minecraft:zombie", "殭屍");
        ENTITY_MAP.put("minecraft:zombie_horse", "屍馬");
        ENTITY_MAP.put("minecraft:zombie_villager", "屍化鄉民");
        ENTITY_MAP.put("minecraft:zombified_piglin", "屍化豕靈");
    }

    /**
     * 初始化药水效果映射
     */
    private static void initializeEffects() {
        // Read by `getLzhName(MobEffect)` and by the prescription searches. The key
        // "minecraft:wither" is here 凋零, while ENTITY_MAP maps the same string to 凋靈. The tables
        // are separate, so the two do not clash.
        EFFECT_MAP.put("minecraft:speed", "速");
        EFFECT_MAP.put("minecraft:slowness", "緩");
        EFFECT_MAP.put("minecraft:haste", "急");
        EFFECT_MAP.put("minecraft:mining_fatigue", "疲");
        EFFECT_MAP.put("minecraft:strength", "力");
        EFFECT_MAP.put("minecraft:jump_boost", "躍昇");
        EFFECT_MAP.put("minecraft:nausea", "氣逆");
        EFFECT_MAP.put("minecraft:regeneration", "復甦");
        EFFECT_MAP.put("minecraft:resistance", "堅");
        EFFECT_MAP.put("minecraft:fire_resistance", "抗火");
        EFFECT_MAP.put("minecraft:water_breathing", "水肺");
        EFFECT_MAP.put("minecraft:invisibility", "隱");
        EFFECT_MAP.put("minecraft:blindness", "盲");
        EFFECT_MAP.put("minecraft:night_vision", "夜視");
        EFFECT_MAP.put("minecraft:hunger", "飢");
        EFFECT_MAP.put("minecraft:weakness", "虛");
        EFFECT_MAP.put("minecraft:poison", "毒");
        EFFECT_MAP.put("minecraft:wither", "凋零");
        EFFECT_MAP.put("minecraft:health_boost", "益壽");

        EFFECT_MAP.put("minecraft:absorption", "消災");
        EFFECT_MAP.put("minecraft:glowing", "耀");
        EFFECT_MAP.put("minecraft:levitation", "浮");
        EFFECT_MAP.put("minecraft:luck", "幸");
        EFFECT_MAP.put("minecraft:unluck", "蹇");
        EFFECT_MAP.put("minecraft:slow_falling", "輕");
        EFFECT_MAP.put("minecraft:conduit_power", "潮信之力");
        EFFECT_MAP.put("minecraft:dolphins_grace", "海豚之惠");
        EFFECT_MAP.put("minecraft:bad_omen", "祲");
        EFFECT_MAP.put("minecraft:hero_of_the_village", "鄉里英傑");
        EFFECT_MAP.put("minecraft:darkness", "黯");
        EFFECT_MAP.put("minecraft:trial_omen", "煉祲");
        EFFECT_MAP.put("minecraft:raid_omen", "襲祲");
        EFFECT_MAP.put("minecraft:wind_charged", "厲風");
        EFFECT_MAP.put("minecraft:weaving", "綴絲");
        EFFECT_MAP.put("minecraft:oozing", "滲膠");
        EFFECT_MAP.put("minecraft:infested", "蟫蝕");
    }

    /**
     * 初始化药水映射
     */
    private static void initializePotions() {
        // Has no 劑 or 之, so splash, lingering and tipped-arrow water stacks all keep the name 水甁.
        POTION_MAP.put("minecraft:water", "水甁");
        // 主药水
        POTION_MAP.put("minecraft:mundane", "凡劑");
        POTION_MAP.put("minecraft:thick", "濁劑");
        POTION_MAP.put("minecraft:awkward", "粗劑");

        // 其他
        POTION_MAP.put("minecraft:night_vision", "夜視劑");
        POTION_MAP.put("minecraft:long_night_vision", "久效夜視劑");

        POTION_MAP.put("minecraft:invisibility", "隱劑");
        POTION_MAP.put("minecraft:long_invisibility", "久效隱劑");
        POTION_MAP.put("minecraft:leaping", "捷劑");
        POTION_MAP.put("minecraft:long_leaping", "久效捷劑");
        POTION_MAP.put("minecraft:strong_leaping", "強效捷劑");
        // The 之 here is dropped in thrown forms, so a splash potion reads 抗火噴劑.
        POTION_MAP.put("minecraft:fire_resistance", "抗火之劑");
        POTION_MAP.put("minecraft:long_fire_resistance", "久效抗火劑");
        POTION_MAP.put("minecraft:swiftness", "速劑");
        POTION_MAP.put("minecraft:long_swiftness", "久效速劑");
        POTION_MAP.put("minecraft:strong_swiftness", "強效速劑");
        POTION_MAP.put("minecraft:slowness", "緩劑");
        POTION_MAP.put("minecraft:long_slowness", "久效緩劑");
        POTION_MAP.put("minecraft:strong_slowness", "強效緩劑");
        POTION_MAP.put("minecraft:turtle_master", "龜仙之劑");
        POTION_MAP.put("minecraft:long_turtle_master", "久效龜仙劑");
        // A lingering form becomes 強效龜仙滯劑 after 之 is removed and 劑 is rewritten.
        POTION_MAP.put("minecraft:strong_turtle_master", "強效龜仙之劑");
        POTION_MAP.put("minecraft:water_breathing", "水肺劑");
        POTION_MAP.put("minecraft:long_water_breathing", "久效水肺劑");
        POTION_MAP.put("minecraft:healing", "瞬療劑");
        POTION_MAP.put("minecraft:strong_healing", "強效瞬療劑");
        POTION_MAP.put("minecraft:harming", "瞬傷劑");
        POTION_MAP.put("minecraft:strong_harming", "強效瞬傷劑");
        POTION_MAP.put("minecraft:poison", "毒劑");
        POTION_MAP.put("minecraft:long_poison", "久效毒劑");
        POTION_MAP.put("minecraft:strong_poison", "強效毒劑");
        POTION_MAP.put("minecraft:regeneration", "甦劑");
        POTION_MAP.put("minecraft:long_regeneration", "久效甦劑");
        POTION_MAP.put("minecraft:strong_regeneration", "強效甦劑");
        POTION_MAP.put("minecraft:strength", "力劑");
        POTION_MAP.put("minecraft:long_strength", "久效力劑");
        POTION_MAP.put("minecraft:strong_strength", "強效力劑");
        POTION_MAP.put("minecraft:weakness", "虛劑");
        POTION_MAP.put("minecraft:long_weakness", "久效虛劑");
        POTION_MAP.put("minecraft:luck", "幸劑");
        POTION_MAP.put("minecraft:slow_falling", "輕劑");
        POTION_MAP.put("minecraft:long_slow_falling", "久效輕劑");
        POTION_MAP.put("minecraft:wind_charged", "厲風劑");
        POTION_MAP.put("minecraft:weaving", "綴絲劑");
        POTION_MAP.put("minecraft:oozing", "滲膠劑");
        POTION_MAP.put("minecraft:infested", "蟫蝕劑");

        // Resolves only if a potion with this id is registered. Otherwise lookups never produce
        // this key, and `getItemStacksWith` skips it.
        POTION_MAP.put("jiagureappear:appetizing", "開胃劑");
        POTION_MAP.put("jiagureappear:long_appetizing", "久效開胃劑");
        POTION_MAP.put("jiagureappear:darkness", "黯劑");
        POTION_MAP.put("jiagureappear:long_darkness", "久效黯劑");
    }

    /**
     * 初始化附魔映射
     */
    private static void initializeEnchantments() {
        // Each id here should also have a RECEIVER_MAP entry, or `getReceiverItemsWith` drops its
        // matches.
        ENCHANTMENT_MAP.put("minecraft:sharpness", "銳");
        ENCHANTMENT_MAP.put("minecraft:protection", "護");
        ENCHANTMENT_MAP.put("minecraft:mending", "修繕");
        ENCHANTMENT_MAP.put("minecraft:aqua_affinity", "習流");
        ENCHANTMENT_MAP.put("minecraft:bane_of_arthropods", "剋蟲");
        ENCHANTMENT_MAP.put("minecraft:binding_curse", "固咒");
        ENCHANTMENT_MAP.put("minecraft:blast_protection", "禦爆");
        ENCHANTMENT_MAP.put("minecraft:breach", "穿甲");
        ENCHANTMENT_MAP.put("minecraft:channeling", "通雷術");
        ENCHANTMENT_MAP.put("minecraft:density", "密質");
        ENCHANTMENT_MAP.put("minecraft:depth_strider", "潮湧行者");
        // Shares the name 速 with the speed effect, but lives in a different table. Each search
        // reads only its own cache.
        ENCHANTMENT_MAP.put("minecraft:efficiency", "速");
        ENCHANTMENT_MAP.put("minecraft:feather_falling", "羽落");
        ENCHANTMENT_MAP.put("minecraft:fire_aspect", "附焰");
        ENCHANTMENT_MAP.put("minecraft:fire_protection", "禦焱");
        ENCHANTMENT_MAP.put("minecraft:flame", "焰矢");
        ENCHANTMENT_MAP.put("minecraft:fortune", "運");
        ENCHANTMENT_MAP.put("minecraft:frost_walker", "履霜");
        ENCHANTMENT_MAP.put("minecraft:impaling", "穿刺");
        ENCHANTMENT_MAP.put("minecraft:infinity", "無盡");
        ENCHANTMENT_MAP.put("minecraft:knockback", "叩退");
        ENCHANTMENT_MAP.put("minecraft:looting", "奪");
        ENCHANTMENT_MAP.put("minecraft:loyalty", "忠");
        ENCHANTMENT_MAP.put("minecraft:luck_of_the_sea", "海神之助");
        ENCHANTMENT_MAP.put("minecraft:lure", "餌");
        ENCHANTMENT_MAP.put("minecraft:multishot", "千影矢");
        ENCHANTMENT_MAP.put("minecraft:piercing", "貫穿");
        ENCHANTMENT_MAP.put("minecraft:power", "強弓");
        ENCHANTMENT_MAP.put("minecraft:projectile_protection", "禦彈");
        ENCHANTMENT_MAP.put("minecraft:punch", "勁弓");
        ENCHANTMENT_MAP.put("minecraft:quick_charge", "速彀");
        ENCHANTMENT_MAP.put("minecraft:respiration", "鰓");
        ENCHANTMENT_MAP.put("minecraft:riptide", "\u3d57\u3d94");
        ENCHANTMENT_MAP.put("minecraft:silk_touch", "完璧");
        ENCHANTMENT_MAP.put("minecraft:smite", "剋亡");
        ENCHANTMENT_MAP.put("minecraft:soul_speed", "靈逸");
        ENCHANTMENT_MAP.put("minecraft:sweeping_edge", "橫斬之刃");
        ENCHANTMENT_MAP.put("minecraft:swift_sneak", "迅伏");
        ENCHANTMENT_MAP.put("minecraft:thorns", "荊棘");
        ENCHANTMENT_MAP.put("minecraft:unbreaking", "耐久");
        ENCHANTMENT_MAP.put("minecraft:vanishing_curse", "滅咒");
        ENCHANTMENT_MAP.put("minecraft:wind_burst", "風迸");

        // 新附魔
        ENCHANTMENT_MAP.put("jiagureappear:aftershock", "磅礴");
        ENCHANTMENT_MAP.put("jiagureappear:massiveness", "千鈞");
        ENCHANTMENT_MAP.put("jiagureappear:malady", "沉疴");
        ENCHANTMENT_MAP.put("jiagureappear:panacea", "靈丹");
        ENCHANTMENT_MAP.put("jiagureappear:hippocrates", "懸壺濟世");
        ENCHANTMENT_MAP.put("jiagureappear:benevolence", "仁心");
        ENCHANTMENT_MAP.put("jiagureappear:wuthering", "呼嘯");
        ENCHANTMENT_MAP.put("jiagureappear:inquisitiveness", "求知若渴");
        ENCHANTMENT_MAP.put("jiagureappear:flurry", "疾風");
        ENCHANTMENT_MAP.put("jiagureappear:igniting", "走水");
        ENCHANTMENT_MAP.put("jiagureappear:cremation", "焚");
    }
    // 附魔对应的适用物品
    private static void initializeReceiver() {
        // Values are the item-id strings from `Receiver.getItem()`. They reach RECEIVER_CACHE only
        // if they parse as ResourceLocations.
        RECEIVER_MAP.put("minecraft:sharpness", Receiver.MELEE.getItem());
        RECEIVER_MAP.put("minecraft:protection", Receiver.ARMOR.getItem());
        RECEIVER_MAP.put("minecraft:mending", Receiver.COMMON.getItem());
        RECEIVER_MAP.put("minecraft:aqua_affinity", Receiver.HELMET.getItem());
        RECEIVER_MAP.put("minecraft:bane_of_arthropods", Receiver.SWORD.getItem());
        RECEIVER_MAP.put("minecraft:binding_curse", Receiver.CURSE.getItem());
        RECEIVER_MAP.put("minecraft:blast_protection", Receiver.ARMOR.getItem());
        RECEIVER_MAP.put("minecraft:breach", Receiver.MACE.getItem());
        RECEIVER_MAP.put("minecraft:channeling", Receiver.TRIDENT.getItem());
        RECEIVER_MAP.put("minecraft:density", Receiver.MACE.getItem());
        RECEIVER_MAP.put("minecraft:depth_strider", Receiver.BOOTS.getItem());
        RECEIVER_MAP.put("minecraft:efficiency", Receiver.MINING_TOOL.getItem());
        RECEIVER_MAP.put("minecraft:feather_falling", Receiver.BOOTS.getItem());
        RECEIVER_MAP.put("minecraft:fire_aspect", Receiver.SWORD.getItem());
        RECEIVER_MAP.put("minecraft:fire_protection", Receiver.ARMOR.getItem());
        RECEIVER_MAP.put("minecraft:flame", Receiver.BOW.getItem());
        RECEIVER_MAP.put("minecraft:fortune", Receiver.MINING_TOOL.getItem());
        RECEIVER_MAP.put("minecraft:frost_walker", Receiver.BOOTS.getItem());
        RECEIVER_MAP.put("minecraft:impaling", Receiver.TRIDENT.getItem());
        RECEIVER_MAP.put("minecraft:infinity", Receiver.BOW.getItem());
        RECEIVER_MAP.put("minecraft:knockback", Receiver.SWORD.getItem());
        RECEIVER_MAP.put("minecraft:looting", Receiver.SWORD.getItem());
        RECEIVER_MAP.put("minecraft:loyalty", Receiver.TRIDENT.getItem());
        RECEIVER_MAP.put("minecraft:luck_of_the_sea", Receiver.FISHING_ROD.getItem());
        RECEIVER_MAP.put("minecraft:lure", Receiver.FISHING_ROD.getItem());
        RECEIVER_MAP.put("minecraft:multishot", Receiver.CROSSBOW.getItem());
        RECEIVER_MAP.put("minecraft:piercing", Receiver.CROSSBOW.getItem());
        RECEIVER_MAP.put("minecraft:power", Receiver.BOW.getItem());
        RECEIVER_MAP.put("minecraft:projectile_protection", Receiver.ARMOR.getItem());
        RECEIVER_MAP.put("minecraft:punch", Receiver.BOW.getItem());
        RECEIVER_MAP.put("minecraft:quick_charge", Receiver.CROSSBOW.getItem());
        RECEIVER_MAP.put("minecraft:respiration", Receiver.HELMET.getItem());
        RECEIVER_MAP.put("minecraft:riptide", Receiver.TRIDENT.getItem());
        RECEIVER_MAP.put("minecraft:silk_touch", Receiver.MINING_TOOL.getItem());
        RECEIVER_MAP.put("minecraft:smite", Receiver.SWORD.getItem());
        RECEIVER_MAP.put("minecraft:soul_speed", Receiver.BOOTS.getItem());
        RECEIVER_MAP.put("minecraft:sweeping_edge", Receiver.SWORD.getItem());
        RECEIVER_MAP.put("minecraft:swift_sneak", Receiver.LEGGINGS.getItem());
        RECEIVER_MAP.put("minecraft:thorns", Receiver.ARMOR.getItem());
        RECEIVER_MAP.put("minecraft:unbreaking", Receiver.COMMON.getItem());
        RECEIVER_MAP.put("minecraft:vanishing_curse", Receiver.CURSE.getItem());
        RECEIVER_MAP.put("minecraft:wind_burst", Receiver.MACE.getItem());

        // 新附魔
        RECEIVER_MAP.put("jiagureappear:aftershock", Receiver.AMETHYST_INSCRIPTION.getItem());
        // Every jiagureappear enchantment maps to the same receiver. Their search results are
        // therefore stacks of one item, told apart only by the custom name.
        RECEIVER_MAP.put("jiagureappear:massiveness", Receiver.AMETHYST_INSCRIPTION.getItem());
        RECEIVER_MAP.put("jiagureappear:malady", Receiver.AMETHYST_INSCRIPTION.getItem());
        RECEIVER_MAP.put("jiagureappear:panacea", Receiver.AMETHYST_INSCRIPTION.getItem());
        RECEIVER_MAP.put("jiagureappear:hippocrates", Receiver.AMETHYST_INSCRIPTION.getItem());
        RECEIVER_MAP.put("jiagureappear:benevolence", Receiver.AMETHYST_INSCRIPTION.getItem());
        RECEIVER_MAP.put("jiagureappear:wuthering", Receiver.AMETHYST_INSCRIPTION.getItem());
        RECEIVER_MAP.put("jiagureappear:inquisitiveness", Receiver.AMETHYST_INSCRIPTION.getItem());
        RECEIVER_MAP.put("jiagureappear:flurry", Receiver.AMETHYST_INSCRIPTION.getItem());
        RECEIVER_MAP.put("jiagureappear:igniting", Receiver.AMETHYST_INSCRIPTION.getItem());
        RECEIVER_MAP.put("jiagureappear:cremation", Receiver.AMETHYST_INSCRIPTION.getItem());
    }

    // 获取附魔ID
    public static ResourceLocation getEnchantmentId(Holder<Enchantment> enchantmentHolder) {
        // Empty `unwrapKey` for a direct holder without a registry key leads to null rather than
        // an exception.
        return enchantmentHolder.unwrapKey()
                .map(ResourceKey::location)
                .orElse(null);
    }

}
