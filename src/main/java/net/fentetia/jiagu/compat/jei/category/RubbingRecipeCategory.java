/*
 * Tells JEI how to show rubbing recipes. The recipe's inputs fill a grid six wide at the top. An
 * ink slot and the output sit side by side along the bottom. The constructor builds the background
 * and a rubbing-table icon once. setRecipe places the slots for each recipe; the ink slot is
 * filled from an item tag, so it is the same for every recipe. draw paints the background beneath
 * the slots.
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

import net.fentetia.jiagu.compat.jei.recipe.RubbingRecipe;
import net.fentetia.jiagu.register.content.ModBlocks;
import net.fentetia.jiagu.register.system.ModTags;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
@ParametersAreNonnullByDefault
public class RubbingRecipeCategory implements IRecipeCategory<RubbingRecipe> {

    /**
     * Rubbing recipes appear in this category only when added under this public TYPE.
     */
    public static final RecipeType<RubbingRecipe> TYPE = RecipeType.create("jiagureappear", "rubbing", RubbingRecipe.class);
    /**
     * The texture must be exactly WIDTH by HEIGHT, since the constructor declares that as its full
     * size.
     */
    private static final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath("jiagureappear", "textures/gui/jei/rubbing.png");

    /**
     * This is the panel size reported to JEI and the background region, so both change together.
     */
    private static final int WIDTH = 126;
    private static final int HEIGHT = 80;

    /**
     * This is the top-left of input cell 0. Cells step 18 pixels, six per row.
     */
    private static final int INPUT_START_X = 10;
    private static final int INPUT_START_Y = 9;
    /**
     * The ink and output share the bottom row at y 55, with the output 34 pixels further right.
     */
    private static final int INK_X = 38;
    private static final int INK_Y = 55;
    private static final int OUTPUT_X = 72;
    private static final int OUTPUT_Y = 55;

    private final IDrawable background;
    private final IDrawable icon;

    public RubbingRecipeCategory(IGuiHelper guiHelper) {
        // setTextureSize maps the 126 by 80 image one to one onto the panel.
        this.background = guiHelper.drawableBuilder(BACKGROUND, 0, 0, WIDTH, HEIGHT)
                .setTextureSize(WIDTH, HEIGHT)
                .build();
        // The icon is the rubbing table block's item form.
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.RUBBING_TABLE.asItem()));
    }

    @Override
    public @NotNull RecipeType<RubbingRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.translatable("jei.jiagureappear.rubbing");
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
    public void setRecipe(IRecipeLayoutBuilder builder, RubbingRecipe recipe, IFocusGroup focuses) {
        // The loop covers all of inputs(), and empty entries leave a gap. For example, i = 6 wraps
        // to column 0 and row 1, so x = 10 and y = 9 + 18 = 27.
        for (int i = 0; i < recipe.inputs().size(); i++) {
            ItemStack input = recipe.inputs().get(i);
            if (input.isEmpty()) {
                continue;
            }
            int x = INPUT_START_X + (i % 6) * 18;
            int y = INPUT_START_Y + (i / 6) * 18;
            builder.addSlot(RecipeIngredientRole.INPUT, x, y).addItemStack(input);
        }
        // The ink slot lists every item in the RUBBING_INKS tag, so JEI cycles through them. It
        // does not depend on the recipe.
        builder.addSlot(RecipeIngredientRole.INPUT, INK_X, INK_Y).addIngredients(Ingredient.of(ModTags.RUBBING_INKS));
        // The output slot is added without an emptiness check.
        builder.addSlot(RecipeIngredientRole.OUTPUT, OUTPUT_X, OUTPUT_Y).addItemStack(recipe.output());
    }

    @Override
    public void draw(
            RubbingRecipe recipe,
            IRecipeSlotsView recipeSlotsView,
            GuiGraphics guiGraphics,
            double mouseX,
            double mouseY
    ) {
        // JEI draws slot contents over this background.
        background.draw(guiGraphics, 0, 0);
    }
}
