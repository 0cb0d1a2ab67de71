/*
 * Tells JEI how to show enchantment rubbing recipes. Any number of input slots fill a grid six
 * wide at the top. A talisman slot and an output slot sit side by side along the bottom. The
 * constructor builds the background texture and a talisman-item icon once. setRecipe lays out the
 * slots for each recipe, and draw paints the background beneath them.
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

import net.fentetia.jiagu.compat.jei.recipe.EnchantmentRubbingRecipe;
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
public class EnchantmentRubbingRecipeCategory implements IRecipeCategory<EnchantmentRubbingRecipe> {

    /**
     * Enchantment rubbing recipes reach this category only when added under this public TYPE.
     */
    public static final RecipeType<EnchantmentRubbingRecipe> TYPE =
            RecipeType.create("jiagureappear", "enchantment_rubbing", EnchantmentRubbingRecipe.class);
    /**
     * The image must be exactly WIDTH by HEIGHT, because the constructor declares that as its full
     * size.
     */
    private static final ResourceLocation BACKGROUND =
            ResourceLocation.fromNamespaceAndPath("jiagureappear", "textures/gui/jei/rubbing_enchantment.png");

    /**
     * This is the panel size reported to JEI and also the background region, so both change
     * together.
     */
    private static final int WIDTH = 126;
    private static final int HEIGHT = 80;

    /**
     * This is the top-left of input cell 0. Cells step 18 pixels, six to a row.
     */
    private static final int INPUT_START_X = 10;
    private static final int INPUT_START_Y = 9;
    /**
     * The talisman and output share the bottom row at y 55, with the output 34 pixels to the
     * right.
     */
    private static final int TALISMAN_X = 38;
    private static final int TALISMAN_Y = 55;
    private static final int OUTPUT_X = 72;
    private static final int OUTPUT_Y = 55;

    private final IDrawable background;
    private final IDrawable icon;

    public EnchantmentRubbingRecipeCategory(IGuiHelper guiHelper) {
        // setTextureSize keeps the 126 by 80 image mapped one to one onto the panel.
        this.background = guiHelper.drawableBuilder(BACKGROUND, 0, 0, WIDTH, HEIGHT)
                .setTextureSize(WIDTH, HEIGHT)
                .build();
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(ModItems.TAOIST_TALISMAN.get()));
    }

    @Override
    public @NotNull RecipeType<EnchantmentRubbingRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.translatable("jei.jiagureappear.enchantment_rubbing");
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
    public void setRecipe(IRecipeLayoutBuilder builder, EnchantmentRubbingRecipe recipe, IFocusGroup focuses) {
        // The loop covers every entry in inputs(). Empty stacks leave a gap so later inputs keep
        // their cells. For example, i = 7 gives column 1 and row 1, so x = 10 + 18 = 28 and y = 9
        // + 18 = 27.
        for (int i = 0; i < recipe.inputs().size(); i++) {
            ItemStack input = recipe.inputs().get(i);
            if (input.isEmpty()) {
                continue;
            }
            int x = INPUT_START_X + (i % 6) * 18;
            int y = INPUT_START_Y + (i / 6) * 18;
            builder.addSlot(RecipeIngredientRole.INPUT, x, y).addItemStack(input);
        }

        // The talisman is an input taken from the recipe and added without an emptiness check.
        builder.addSlot(RecipeIngredientRole.INPUT, TALISMAN_X, TALISMAN_Y)
                .addItemStack(recipe.talisman());
        // The output is added as an ingredient, so the slot shows every stack that ingredient
        // matches.
        builder.addSlot(RecipeIngredientRole.OUTPUT, OUTPUT_X, OUTPUT_Y)
                .addIngredients(recipe.output());
    }

    @Override
    public void draw(
            EnchantmentRubbingRecipe recipe,
            IRecipeSlotsView recipeSlotsView,
            GuiGraphics guiGraphics,
            double mouseX,
            double mouseY
    ) {
        // JEI draws slot contents over this background.
        background.draw(guiGraphics, 0, 0);
    }
}
