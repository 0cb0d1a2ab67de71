package net.fentetia.jiagu.compat.jei.recipe;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/** JEI display of morphing: the item put in and the characters of its name. */
public record CharacterMorphingRecipe(ItemStack input, List<ItemStack> outputs) {
}
