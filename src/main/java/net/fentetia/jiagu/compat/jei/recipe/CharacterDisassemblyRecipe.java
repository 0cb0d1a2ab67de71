package net.fentetia.jiagu.compat.jei.recipe;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/** JEI display of character disassembly: one character and its nine grid cells. */
public record CharacterDisassemblyRecipe(ItemStack input, List<ItemStack> outputs) {
}
