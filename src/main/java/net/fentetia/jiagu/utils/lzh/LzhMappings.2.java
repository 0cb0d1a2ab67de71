package net.fentetia.jiagu.utils.lzh;

import java.util.HashMap;
import java.util.Map;

public class LzhMappings {
    /**
     * Starts empty and is filled only by initializeEntities, so a lookup made before that runs
     * returns null for every ID. It is public and mutable, so any caller can add or replace
     * entries. HashMap keeps no order, so the alphabetical order of the puts below is lost when
     * iterating.
     */
    public static final Map<String, String> ENTITY_MAP = new HashMap<>();

    /**
     * Keys must match the full namespaced ID exactly, so a lookup with "zombie" instead of
     * "minecraft:zombie" finds nothing. Putting an existing key again replaces its earlier name,
     * so each ID should appear once here. Running this twice only re-puts the same pairs and
     * leaves the map unchanged. Nothing here synchronizes the writes, so it should finish before
     * other threads read the map.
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

}
