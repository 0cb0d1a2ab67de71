package net.fentetia.jiagu.utils;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.fentetia.jiagu.lzh.LzhMappings;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.fml.ModList;

/**
 * 通用工具：文言名称与模组检测。
 */
public class ModUtils {
    private static final String[] NUMERALS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** The Classical Chinese name of a stack, or null where there is none. */
    @Nullable
    public static String modifyName(ItemStack stack) {
        return LzhMappings.getLzhName(stack);
    }

    @Nullable
    public static String modifyName(MobEffect effect) {
        return LzhMappings.getLzhName(effect);
    }

    /**
     * The name of an enchantment at a level: levels above one add their numeral (銳二), as the
     * game adds roman numerals. Null where the enchantment has no name.
     */
    @Nullable
    public static String modifyName(Holder<Enchantment> enchantment, int level) {
        String name = LzhMappings.getLzhName(enchantment);
        if (name == null || level <= 1) {
            return name;
        }
        return name + (level < NUMERALS.length ? NUMERALS[level] : String.valueOf(level));
    }

    public static boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    /** Sorts in place by namespace, then path. */
    public static void sortResourceLocation(List<ResourceLocation> locations) {
        locations.sort(Comparator.comparing(ResourceLocation::getNamespace).thenComparing(ResourceLocation::getPath));
    }
}
