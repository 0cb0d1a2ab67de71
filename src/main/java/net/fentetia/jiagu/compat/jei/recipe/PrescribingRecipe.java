package net.fentetia.jiagu.compat.jei.recipe;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/** JEI display of prescribing: the effect name's characters and the prescription. */
public record PrescribingRecipe(List<ItemStack> inputs, ItemStack output) {
}
