// Stand-in for the JEI API (host program, not served here): fills one recipe slot with the stacks it shows.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addItemStack(ItemStack itemStack);

    IRecipeSlotBuilder addIngredients(Ingredient ingredient);
}
