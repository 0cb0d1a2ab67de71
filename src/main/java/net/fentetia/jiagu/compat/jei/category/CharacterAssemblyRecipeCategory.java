/*
 * Tells JEI how to show character assembly recipes: a 126 by 80 panel with up to nine input slots
 * in a 3 by 3 grid and one output slot to their right. JEI builds the category once with a gui
 * helper, and the constructor prepares the background and icon. The getters hand back those fixed
 * values. setRecipe then places slots for each recipe shown, and draw paints only the background
 * under them.
 */
package net.fentetia.jiagu.compat.jei.category;

import javax.annotation.ParametersAreNonnullByDefault;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.fentetia.jiagu.common.content.item.CharacterItem;
import net.fentetia.jiagu.compat.jei.recipe.CharacterAssemblyRecipe;
import net.fentetia.jiagu.register.content.ModItems;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
@ParametersAreNonnullByDefault
public class CharacterAssemblyRecipeCategory implements IRecipeCategory<CharacterAssemblyRecipe> {

    /**
     * Recipes registered under this public TYPE are the ones JEI sends to this category.
     */
    public static final RecipeType<CharacterAssemblyRecipe> TYPE =
            RecipeType.create("jiagureappear", "character_assembly", CharacterAssemblyRecipe.class);
    /**
     * The image must be exactly WIDTH by HEIGHT, because the constructor declares that as the full
     * texture size.
     */
    private static final ResourceLocation BACKGROUND =
            ResourceLocation.fromNamespaceAndPath("jiagureappear", "textures/gui/jei/assembling.png");

    /**
     * WIDTH and HEIGHT are both the size reported to JEI and the region cut from the texture, so
     * change them together.
     */
    private static final int WIDTH = 126;
    private static final int HEIGHT = 80;

    /**
     * This is the top-left of grid cell 0. Each later cell steps 18 pixels per column and per row.
     */
    private static final int INPUT_START_X = 18;
    private static final int INPUT_START_Y = 15;
    /**
     * The output sits right of the grid, whose last column starts at x 54.
     */
    private static final int OUTPUT_X = 93;
    private static final int OUTPUT_Y = 33;

    private final IDrawable background;
    private final IDrawable icon;

    public CharacterAssemblyRecipeCategory(IGuiHelper guiHelper) {
        // setTextureSize makes the 126 by 80 image map one to one onto the panel, instead of being
        // read as a larger sheet.
        this.background = guiHelper.drawableBuilder(BACKGROUND, 0, 0, WIDTH, HEIGHT)
                .setTextureSize(WIDTH, HEIGHT)
                .build();
        // The icon is a character item with a fixed inscription written onto the stack, so the tab
        // shows an inscribed character.
        ItemStack iconStack = new ItemStack(ModItems.CHARACTER_ITEM.get());
        CharacterItem.setInscription(iconStack, "合");
        this.icon = guiHelper.createDrawableItemStack(iconStack);
    }

    @Override
    public @NotNull RecipeType<CharacterAssemblyRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.translatable("jei.jiagureappear.character_assembly");
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, CharacterAssemblyRecipe recipe, IFocusGroup focuses) {
        // inputs() must hold at least nine entries. An empty stack marks an unused cell and gets
        // no slot, while the other inputs keep their grid positions. For example, i = 5 gives
        // column 5 % 3 = 2 and row 5 / 3 = 1, so x = 18 + 36 = 54 and y = 15 + 18 = 33.
        for (int i = 0; i < 9; i++) {
            ItemStack input = recipe.inputs().get(i);
            if (input.isEmpty()) {
                continue;
            }
            int x = INPUT_START_X + (i % 3) * 18;
            int y = INPUT_START_Y + (i / 3) * 18;
            builder.addSlot(RecipeIngredientRole.INPUT, x, y).addItemStack(input);
        }

        // Unlike the inputs, the output slot is added with no emptiness check.
        builder.addSlot(RecipeIngredientRole.OUTPUT, OUTPUT_X, OUTPUT_Y).addItemStack(recipe.output());
    }

    @Override
    public void draw(
            CharacterAssemblyRecipe recipe,
            IRecipeSlotsView recipeSlotsView,
            GuiGraphics guiGraphics,
            double mouseX,
            double mouseY
    ) {
        // Slot contents are drawn by JEI on top of this background.
        background.draw(guiGraphics, 0, 0);
    }
}
