// Stand-in for the JEI API (host program, not served here): makes drawables for recipe categories.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface IGuiHelper {
    IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height);

    IDrawable createDrawableItemStack(ItemStack ingredient);
}
