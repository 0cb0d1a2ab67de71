/*
 * Holds the idiom table, filled once from the JSON loader when the class initialises, and answers
 * lookups by ID, by character text and for icon stacks.
 */
package net.fentetia.jiagu.idiom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class IdiomRegistry {
    private static final Map<String, IdiomInfo> IDIOMS = new LinkedHashMap<>();

    static {
        IDIOMS.putAll(JsonIdiomLoader.loadAll());
    }

    public static Map<String, IdiomInfo> getIdioms() {
        // Returns the live map, so changes made through it are seen by every lookup here.
        return IDIOMS;
    }

    //根据 ID 获取成语信息
    public static IdiomInfo getById(String id) {
        return IDIOMS.get(id);
    }

    //根据汉字文本获取对应的成语 ID
    public static String getIdByCharacters(String characters) {
        // Linear scan. If two idioms share the same characters, the one met first in map order
        // wins, and that order comes from the loader's HashMap rather than from the file.
        for (Map.Entry<String, IdiomInfo> entry : IDIOMS.entrySet()) {
            if (entry.getValue().characters().equals(characters)) {
                return entry.getKey();
            }
        }
        return null;
    }

    //检查汉字文本是否对应一个有效的成语
    public static boolean isValid(String characters) {
        return getIdByCharacters(characters) != null;
    }

    //获取按成语 ID 排序的成语列表
    public static List<Map.Entry<String, IdiomInfo>> sortedById() {
        List<Map.Entry<String, IdiomInfo>> list = new ArrayList<>(IDIOMS.entrySet());
        // Keys compare as plain strings, so "a10" sorts before "a2".
        list.sort(Map.Entry.comparingByKey());
        return list;
    }

    //根据图标 ID 创建对应的物品堆叠
    public static ItemStack getIconStack(String iconId) {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(iconId));
        return item == Items.AIR ? ItemStack.EMPTY : new ItemStack(item);
    }
}
