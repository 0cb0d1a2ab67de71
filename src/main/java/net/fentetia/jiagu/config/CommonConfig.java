/*
 * Defines the common config: seven string-list settings, each empty by default, declared on one
 * shared builder from which SPEC is built. Other code reads the current values through the
 * ConfigValue fields once the config has loaded.
 */
package net.fentetia.jiagu.config;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * 通用配置：文言名称的增补与替换（每行「id, 名称」），附魔接收物（「附魔 id, 物品 id」），
 * 以及拆字映射（「字=部件」）。
 */
public class CommonConfig {
    /**
     * Static initialisers run from top to bottom, so the builder must be created before the value
     * fields call lines().
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.ConfigValue<List<? extends String>> ITEM_LZH = lines("itemLzh", "Item names: id, name");
    public static final ModConfigSpec.ConfigValue<List<? extends String>> ENTITY_LZH = lines("entityLzh", "Entity names: id, name");
    public static final ModConfigSpec.ConfigValue<List<? extends String>> ENCHANTMENT_LZH = lines("enchantmentLzh", "Enchantment names: id, name");
    public static final ModConfigSpec.ConfigValue<List<? extends String>> EFFECT_LZH = lines("effectLzh", "Effect names: id, name");
    public static final ModConfigSpec.ConfigValue<List<? extends String>> POTION_LZH = lines("potionLzh", "Potion names: id, name");
    public static final ModConfigSpec.ConfigValue<List<? extends String>> RECEIVER_MAPPINGS = lines("receiverMappings", "Enchantment receivers: enchantment id, item id");
    public static final ModConfigSpec.ConfigValue<List<? extends String>> CHARACTER_DISASSEMBLING_MAPPINGS = lines("characterDisassemblingMappings", "Character components: character=components");

    /**
     * Must stay below every value field, because build() includes only the settings defined before
     * it.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    private static ModConfigSpec.ConfigValue<List<? extends String>> lines(String name, String comment) {
        // An entry is accepted if it is any string, and a new entry defaults to the empty string.
        // The line formats are not checked here.
        return BUILDER.comment(comment).defineListAllowEmpty(name, List.of(), () -> "", line -> line instanceof String);
    }
}
