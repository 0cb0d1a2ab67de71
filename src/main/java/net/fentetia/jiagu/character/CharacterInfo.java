package net.fentetia.jiagu.character;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.fentetia.jiagu.config.CommonConfig;

/**
 * 汉字信息。
 * 字值、字典标识与结构部件，加载自 {@link JsonCharacterLoader}；简体字查不到时按
 * {@link JsonCounterpartLoader} 的繁体对应字查找；通用配置的拆字映射（字=部件）另给部件。
 */
public class CharacterInfo {

    /**
     * @param value      字值
     * @param identifier 字典标识，亦为贴图名
     */
    public record CharacterData(int value, String identifier) {}

    /**
     * @param structure  结构
     * @param components 部件，按结构顺序
     */
    public record StructureData(CharacterStructure structure, List<String> components) {}

    public static final Map<String, CharacterData> CHARACTER_DATA = new HashMap<>();
    public static final Map<String, StructureData> CHARACTER_COMPONENTS = new HashMap<>();
    public static final Map<String, String> COUNTERPARTS = new HashMap<>();

    static {
        JsonCharacterLoader.CharacterJsonData loaded = JsonCharacterLoader.loadAll();
        CHARACTER_DATA.putAll(loaded.characterData());
        CHARACTER_COMPONENTS.putAll(loaded.characterComponents());
        COUNTERPARTS.putAll(JsonCounterpartLoader.loadAll());
    }

    @Nullable
    public static CharacterData getData(String inscription) {
        CharacterData data = CHARACTER_DATA.get(inscription);
        return data != null ? data : CHARACTER_DATA.get(COUNTERPARTS.get(inscription));
    }

    /**
     * Never null: the identifier of the character (or of its traditional counterpart), else the
     * inscription itself.
     */
    public static String getIdentifier(String inscription) {
        CharacterData data = getData(inscription);
        return data != null ? data.identifier() : inscription;
    }

    /**
     * The components from a configured mapping ({@code 字=部件}, one component a char), else from
     * the data; null when none are known.
     */
    @Nullable
    public static List<String> getComponents(String inscription) {
        for (String mapping : CommonConfig.CHARACTER_DISASSEMBLING_MAPPINGS.get()) {
            String[] parts = mapping.split("=", 2);
            if (parts.length == 2 && parts[0].equals(inscription)) {
                return parts[1].codePoints()
                        .filter(c -> !Character.isWhitespace(c))
                        .mapToObj(Character::toString)
                        .toList();
            }
        }
        StructureData data = getStructureData(inscription);
        return data != null ? data.components() : null;
    }

    @Nullable
    public static CharacterStructure getStructure(String inscription) {
        StructureData data = getStructureData(inscription);
        return data != null ? data.structure() : null;
    }

    @Nullable
    private static StructureData getStructureData(String inscription) {
        StructureData data = CHARACTER_COMPONENTS.get(inscription);
        return data != null ? data : CHARACTER_COMPONENTS.get(COUNTERPARTS.get(inscription));
    }
}
