package net.fentetia.jiagu.utils.lzh;

import java.util.HashMap;
import java.util.Map;
import net.fentetia.jiagu.utils.Receiver;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Lookup tables from a full "namespace:path" registry id to a display string, plus one from
 * enchantment id to its applicable-item string. The maps are public, static and mutable plain
 * HashMaps, so they should be fully filled before any concurrent reads.
 */
public class LzhMappings {
    // 附魔映射
    public static final Map<String, String> ENCHANTMENT_MAP = new HashMap<>();

    // 药水映射
    public static final Map<String, String> POTION_MAP = new HashMap<>();

    // 效果映射
    public static final Map<String, String> EFFECT_MAP = new HashMap<>();

    // 适用物品映射
    public static final Map<String, String> RECEIVER_MAP = new HashMap<>();

    /**
     * 初始化药水效果映射
     */
    private static void initializeEffects() {
        // Keys must match the registry id exactly, namespace included. A bare path such as "speed"
        // will not match, and get() returns null for any id not listed here.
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

        // put() replaces any earlier value for the same key, so a repeated id keeps only the last
        // display string given for it.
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
        // Potion ids are looked up separately from effect ids. "minecraft:night_vision" is a key
        // in both this map and EFFECT_MAP, with different values, and the two do not clash because
        // the maps are distinct.
        POTION_MAP.put("minecraft:water", "水甁");
        // 主药水
        POTION_MAP.put("minecraft:mundane", "凡劑");
        POTION_MAP.put("minecraft:thick", "濁劑");
        POTION_MAP.put("minecraft:awkward", "粗劑");

        // 其他
        POTION_MAP.put("minecraft:night_vision", "夜視劑");
        // Each long_ and strong_ variant is its own registry entry and needs its own key. Leaving
        // one out makes that variant's lookup return null rather than fall back to the base
        // potion.
        POTION_MAP.put("minecraft:long_night_vision", "久效夜視劑");

        POTION_MAP.put("minecraft:invisibility", "隱劑");
        POTION_MAP.put("minecraft:long_invisibility", "久效隱劑");
        POTION_MAP.put("minecraft:leaping", "捷劑");
        POTION_MAP.put("minecraft:long_leaping", "久效捷劑");
        POTION_MAP.put("minecraft:strong_leaping", "強效捷劑");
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

        // Entries under this namespace only match if it equals the namespace the potions are
        // registered under.
        POTION_MAP.put("jiagureappear:appetizing", "開胃劑");
        POTION_MAP.put("jiagureappear:long_appetizing", "久效開胃劑");
        POTION_MAP.put("jiagureappear:darkness", "黯劑");
        POTION_MAP.put("jiagureappear:long_darkness", "久效黯劑");
    }

    /**
     * 初始化附魔映射
     */
    private static void initializeEnchantments() {
        // The key set here is kept identical to the one in initializeReceiver, with the 42
        // minecraft entries and 11 jiagureappear entries in both. An enchantment added to only one
        // map gives null when looked up in the other.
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
        // Display strings may repeat across maps; only keys must be unique within a map.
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
        // Each value is the string returned by Receiver.getItem() at the time this method runs.
        // Many enchantments share one Receiver constant, so several keys can map to the same
        // value.
        RECEIVER_MAP.put("minecraft:sharpness", Receiver.MELEE.getItem());
        RECEIVER_MAP.put("minecraft:protection", Receiver.ARMOR.getItem());
        // Both mending and unbreaking use the same COMMON receiver.
        RECEIVER_MAP.put("minecraft:mending", Receiver.COMMON.getItem());
        RECEIVER_MAP.put("minecraft:aqua_affinity", Receiver.HELMET.getItem());
        RECEIVER_MAP.put("minecraft:bane_of_arthropods", Receiver.SWORD.getItem());
        // Both curses use the CURSE receiver rather than an item category.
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
        return enchantmentHolder.unwrapKey()
                .map(ResourceKey::location)
                .orElse(null);
    }
}
