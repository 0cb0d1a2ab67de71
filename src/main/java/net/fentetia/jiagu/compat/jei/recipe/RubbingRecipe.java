package net.fentetia.jiagu.compat.jei.recipe;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/** JEI display of rubbing: the item name's characters and the rubbed item. */
public record RubbingRecipe(List<ItemStack> inputs, ItemStack output) {
}
