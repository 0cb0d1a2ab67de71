// Stand-in for the JEI API (host program, not served here): one page type in the recipe view: its title, size, icon, slots and background.
package mezz.jei.api.recipe.category;

import javax.annotation.Nullable;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public interface IRecipeCategory<T> {
    RecipeType<T> getRecipeType();

    Component getTitle();

    /** Older categories give a background; newer ones give a size and draw it themselves. */
    @Nullable
    default IDrawable getBackground() {
        return null;
    }

    default int getWidth() {
        IDrawable background = getBackground();
        return background == null ? 0 : background.getWidth();
    }

    default int getHeight() {
        IDrawable background = getBackground();
        return background == null ? 0 : background.getHeight();
    }

    @Nullable
    IDrawable getIcon();

    void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);

    default void draw(T recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
    }
}
