package net.fentetia.jiagu.utils.lzh;

import net.fentetia.jiagu.utils.ModUtils;

/**
 * Private setup methods register effect, enchantment and entity name mappings
 * for optional mods, each only when that mod is loaded.
 */
public class ModLzhMappings {

    /**
     * Effect names are registered only for mods that are present, so the map holds no ids for
     * effects the game does not know.
     */
    private static void initializeEffects() {
        // 添加模组效果
        if (ModUtils.isModLoaded("farmersdelight")) {
            // 为 Farmer's Delight 添加食物效果映射
            LzhMappings.EFFECT_MAP.put("farmersdelight:nourishment", "\u9824\u990a");
            LzhMappings.EFFECT_MAP.put("farmersdelight:comfort", "悠然");
        }
        if (ModUtils.isModLoaded("twilightforest")) {
            // 为 Twilight forest 添加效果映射
            LzhMappings.EFFECT_MAP.put("twilightforest:frosted", "霜");
        }
    }
    /**
     * Each mod's entries sit inside its own isModLoaded check, so the ids of a missing mod never
     * enter either map.
     */
    private static void initializeEnchantments() {
        // 添加模组附魔
        if (ModUtils.isModLoaded("farmersdelight")) {
            // 为 Farmer's Delight 添加附魔映射
            LzhMappings.ENCHANTMENT_MAP.put("farmersdelight:backstabbing", "背襲");
            // MOD_RECEIVER_MAP is keyed by the same enchantment id as ENCHANTMENT_MAP, so when an
            // enchantment is added, renamed or removed here, both puts must change together.
            LzhMappings.MOD_RECEIVER_MAP.put("farmersdelight:backstabbing", "farmersdelight:iron_knife");
        }
        if (ModUtils.isModLoaded("twilightforest")) {
            // 为 Twilight Forest 添加附魔映射
            LzhMappings.ENCHANTMENT_MAP.put("twilightforest:fire_react","\u707c");
            // The receiver need not come from the same mod: this Twilight Forest enchantment is
            // paired with a vanilla item id.
            LzhMappings.MOD_RECEIVER_MAP.put("twilightforest:fire_react","minecraft:iron_chestplate");
            LzhMappings.ENCHANTMENT_MAP.put("twilightforest:chill_aura","凜冽");
            LzhMappings.MOD_RECEIVER_MAP.put("twilightforest:chill_aura","minecraft:iron_chestplate");
            LzhMappings.ENCHANTMENT_MAP.put("twilightforest:destruction","崩摧");
            // Each receiver is a full namespaced item id; an id from a mod that is not loaded
            // would name an item that does not exist.
            LzhMappings.MOD_RECEIVER_MAP.put("twilightforest:destruction","twilightforest:block_and_chain");
            LzhMappings.ENCHANTMENT_MAP.put("twilightforest:renewal","\u7e8c");
            LzhMappings.MOD_RECEIVER_MAP.put("twilightforest:renewal","twilightforest:twilight_scepter");
        }
    }

    /**
     * Unlike the other two methods, only Twilight Forest is checked here, so the single guard
     * covers every entity entry below.
     */
    private static void initializeEntities() {
        // 为 Twilight Forest 添加实体映射
        if (ModUtils.isModLoaded("twilightforest")) {
            // Entries are kept sorted by entity id to make duplicates and gaps easy to spot.
            LzhMappings.ENTITY_MAP.put("twilightforest:adherent","\u64c1\u8e89");
            LzhMappings.ENTITY_MAP.put("twilightforest:alpha_yeti","\u96ea\u7331\u7d71\u5e25");
            LzhMappings.ENTITY_MAP.put("twilightforest:armored_giant","鐵衣巨人");
            LzhMappings.ENTITY_MAP.put("twilightforest:bighorn_sheep","巨角羊");
            LzhMappings.ENTITY_MAP.put("twilightforest:blockchain_goblin","\u93c8\u9318\u5730\u7cbe");
            LzhMappings.ENTITY_MAP.put("twilightforest:boar","山豕");
            LzhMappings.ENTITY_MAP.put("twilightforest:carminite_broodling","\u7837\u925b\u9435\u8731");
            LzhMappings.ENTITY_MAP.put("twilightforest:carminite_ghastguard","魄衛");
            LzhMappings.ENTITY_MAP.put("twilightforest:carminite_ghastling","\u7837\u925b\u9435\u4e4b\u9b44");
            LzhMappings.ENTITY_MAP.put("twilightforest:carminite_golem","\u7837\u925b\u9435\u5080\u5121");
            LzhMappings.ENTITY_MAP.put("twilightforest:death_tome","塗炭書卷");
            LzhMappings.ENTITY_MAP.put("twilightforest:deer","鹿");
            LzhMappings.ENTITY_MAP.put("twilightforest:dwarf_rabbit","侏兔");
            LzhMappings.ENTITY_MAP.put("twilightforest:fire_beetle","炎甲");
            LzhMappings.ENTITY_MAP.put("twilightforest:giant_miner","\u5de8\u4eba\u7926\u592b");
            LzhMappings.ENTITY_MAP.put("twilightforest:harbinger_cube","噩兆立方");
            LzhMappings.ENTITY_MAP.put("twilightforest:hedge_spider","樹籬蛛");
            LzhMappings.ENTITY_MAP.put("twilightforest:helmet_crab","胄蟹");
            LzhMappings.ENTITY_MAP.put("twilightforest:hostile_wolf","惡狼");
            LzhMappings.ENTITY_MAP.put("twilightforest:hydra","相繇");
            LzhMappings.ENTITY_MAP.put("twilightforest:ice_crystal","冰晶");
            LzhMappings.ENTITY_MAP.put("twilightforest:king_spider","帝蛛");
            LzhMappings.ENTITY_MAP.put("twilightforest:knight_phantom","幻象將帥");
            LzhMappings.ENTITY_MAP.put("twilightforest:kobold","小妖");
            LzhMappings.ENTITY_MAP.put("twilightforest:lich","巫妖");
            LzhMappings.ENTITY_MAP.put("twilightforest:lich_minion","巫妖扈從");
            // The two goblin knight halves are separate entity ids, and these values contain a
            // space, so code reading them must not assume a name is a single unbroken run of
            // characters.
            LzhMappings.ENTITY_MAP.put("twilightforest:lower_goblin_knight","地精將 下身");
            LzhMappings.ENTITY_MAP.put("twilightforest:loyal_zombie","\u6bad\u5c3f\u5fe0\u50d5");
            LzhMappings.ENTITY_MAP.put("twilightforest:maze_slime","迷宮黏膠魔");
            LzhMappings.ENTITY_MAP.put("twilightforest:minoshroom","\u8d64\u8548\u963f\u508d");
            LzhMappings.ENTITY_MAP.put("twilightforest:minotaur","\u963f\u508d");
            LzhMappings.ENTITY_MAP.put("twilightforest:mist_wolf","霧狼");
            LzhMappings.ENTITY_MAP.put("twilightforest:mosquito_swarm","\u87c1\u6f6e");
            LzhMappings.ENTITY_MAP.put("twilightforest:naga","\u8564\u86df");
            LzhMappings.ENTITY_MAP.put("twilightforest:penguin","企鵝");
            LzhMappings.ENTITY_MAP.put("twilightforest:pinch_beetle","\u936c\u7532");
            LzhMappings.ENTITY_MAP.put("twilightforest:quest_ram","謎之羊");
            LzhMappings.ENTITY_MAP.put("twilightforest:raven","\u6e21\u9d09");
            LzhMappings.ENTITY_MAP.put("twilightforest:redcap","赤帽");
            LzhMappings.ENTITY_MAP.put("twilightforest:redcap_sapper","赤帽工兵");
            LzhMappings.ENTITY_MAP.put("twilightforest:rising_zombie","\u6bad\u5c4d");
            LzhMappings.ENTITY_MAP.put("twilightforest:roving_cube","徘徊立方");
            LzhMappings.ENTITY_MAP.put("twilightforest:skeleton_druid","骷髏賢者");
            LzhMappings.ENTITY_MAP.put("twilightforest:slime_beetle","膠甲");
            LzhMappings.ENTITY_MAP.put("twilightforest:snow_guardian","雪衛");
            LzhMappings.ENTITY_MAP.put("twilightforest:snow_queen","皚雪女皇");
            LzhMappings.ENTITY_MAP.put("twilightforest:squirrel","栗鼠");
            LzhMappings.ENTITY_MAP.put("twilightforest:stable_ice_core","冰靈");
            LzhMappings.ENTITY_MAP.put("twilightforest:swarm_spider","群蛛");
            LzhMappings.ENTITY_MAP.put("twilightforest:tiny_bird","鳥雀");
            LzhMappings.ENTITY_MAP.put("twilightforest:towerwood_borer","\u5854\u6728\u87eb");
            LzhMappings.ENTITY_MAP.put("twilightforest:troll","巨魔");
            LzhMappings.ENTITY_MAP.put("twilightforest:unstable_ice_core","裂冰靈");
            LzhMappings.ENTITY_MAP.put("twilightforest:upper_goblin_knight","地精將士 上身");
            LzhMappings.ENTITY_MAP.put("twilightforest:ur_ghast","\u8584\u66ae\u60e1\u9748");
            LzhMappings.ENTITY_MAP.put("twilightforest:winter_wolf","冬狼");
            LzhMappings.ENTITY_MAP.put("twilightforest:wraith","\u53b2\u9b3c");
            LzhMappings.ENTITY_MAP.put("twilightforest:yeti","\u96ea\u7331");
        }
    }

}
