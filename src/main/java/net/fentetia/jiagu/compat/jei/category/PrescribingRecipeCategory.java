/*
 * Tells JEI how to show prescribing recipes. A fixed empty-prescription slot and the output sit on
 * the top row, and the recipe's inputs form a single row along the bottom. The constructor
 * prepares the background and a gourd-block icon once. setRecipe adds the fixed prescription slot,
 * the output and the inputs for each recipe, and draw paints the background under them.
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

import net.fentetia.jiagu.compat.jei.recipe.PrescribingRecipe;
import net.fentetia.jiagu.register.content.ModBlocks;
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
public class PrescribingRecipeCategory implements IRecipeCategory<PrescribingRecipe> {

    /**
     * The id path is "prescription", not the class name. Recipes must be added under this same
     * TYPE to show here.
     */
    public static final RecipeType<PrescribingRecipe> TYPE =
            RecipeType.create("jiagureappear", "prescription", PrescribingRecipe.class);
    /**
     * The image must be exactly WIDTH by HEIGHT, since the constructor treats that as its full
     * size.
     */
    private static final ResourceLocation BACKGROUND =
            ResourceLocation.fromNamespaceAndPath("jiagureappear", "textures/gui/jei/prescribing.png");

    /**
     * This is the panel size given to JEI and the region cut from the background, so both change
     * together.
     */
    private static final int WIDTH = 126;
    private static final int HEIGHT = 80;

    /**
     * The empty prescription and the output share y 15, at the left and right edges of the panel.
     */
    private static final int EMPTY_PRESCRIPTION_X = 10;
    private static final int EMPTY_PRESCRIPTION_Y = 15;
    private static final int OUTPUT_X = 100;
    private static final int OUTPUT_Y = 15;
    /**
     * Inputs start at this point and run rightwards in one row at an 18 pixel pitch.
     */
    private static final int INPUT_START_X = 10;
    private static final int INPUT_START_Y = 49;

    private final IDrawable background;
    private final IDrawable icon;

    public PrescribingRecipeCategory(IGuiHelper guiHelper) {
        // setTextureSize maps the 126 by 80 image one to one onto the panel.
        this.background = guiHelper.drawableBuilder(BACKGROUND, 0, 0, WIDTH, HEIGHT)
                .setTextureSize(WIDTH, HEIGHT)
                .build();
        // The icon is the gourd block's item form.
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.YAOWANG_GOURD.asItem()));
    }

    @Override
    public @NotNull RecipeType<PrescribingRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.translatable("jei.jiagureappear.prescription");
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
    public void setRecipe(IRecipeLayoutBuilder builder, PrescribingRecipe recipe, IFocusGroup focuses) {
        // Every recipe shows the same fresh empty prescription as an input, built here rather than
        // taken from the recipe.
        builder.addSlot(RecipeIngredientRole.INPUT, EMPTY_PRESCRIPTION_X, EMPTY_PRESCRIPTION_Y)
                .addItemStack(new ItemStack(ModItems.EMPTY_PRESCRIPTION.get()));
        // The output slot is added before the inputs and without an emptiness check.
        builder.addSlot(RecipeIngredientRole.OUTPUT, OUTPUT_X, OUTPUT_Y)
                .addItemStack(recipe.output());
        // Inputs are placed by index in a single row, with no wrapping. For example, i = 4 sits at
        // x = 10 + 4 * 18 = 82. An empty entry leaves its position blank instead of shifting later
        // inputs.
        for (int i = 0; i < recipe.inputs().size(); i++) {
            ItemStack input = recipe.inputs().get(i);
            if (input.isEmpty()) {
                continue;
            }
            builder.addSlot(RecipeIngredientRole.INPUT, INPUT_START_X + i * 18, INPUT_START_Y)
                    .addItemStack(input);
        }
    }

    @Override
    public void draw(
            PrescribingRecipe recipe,
            IRecipeSlotsView recipeSlotsView,
            GuiGraphics guiGraphics,
            double mouseX,
            double mouseY
    ) {
        // JEI renders slot items over this background.
        background.draw(guiGraphics, 0, 0);
    }
}
