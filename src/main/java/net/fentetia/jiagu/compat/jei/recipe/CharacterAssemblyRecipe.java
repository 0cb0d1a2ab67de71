package net.fentetia.jiagu.compat.jei.recipe;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/** JEI display of character assembly: nine grid cells (EMPTY for a gap) and the result. */
public record CharacterAssemblyRecipe(List<ItemStack> inputs, ItemStack output) {
}
