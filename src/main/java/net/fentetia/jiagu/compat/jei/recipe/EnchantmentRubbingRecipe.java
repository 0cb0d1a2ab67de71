package net.fentetia.jiagu.compat.jei.recipe;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/** JEI display of enchantment rubbing: spell characters, talisman, enchantable items. */
public record EnchantmentRubbingRecipe(List<ItemStack> inputs, ItemStack talisman, Ingredient output) {
}
