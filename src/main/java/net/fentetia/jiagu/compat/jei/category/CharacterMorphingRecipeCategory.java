/*
 * Tells JEI how to show character morphing recipes. A material slot and the recipe's input sit
 * side by side on top, and a grid of output slots six wide fills the lower half. The constructor
 * prepares the background and a tripod-block icon once. setRecipe places the slots for each
 * recipe; the material slot is the same for every recipe, filled from an item tag. draw paints the
 * background under the slots.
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

import net.fentetia.jiagu.compat.jei.recipe.CharacterMorphingRecipe;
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
public class CharacterMorphingRecipeCategory implements IRecipeCategory<CharacterMorphingRecipe> {

    /**
     * Morphing recipes must be registered under this public TYPE to appear in this category.
     */
    public static final RecipeType<CharacterMorphingRecipe> TYPE =
            RecipeType.create("jiagureappear", "character_morphing", CharacterMorphingRecipe.class);
    /**
     * The texture must be exactly WIDTH by HEIGHT, since the constructor declares that as its full
     * size.
     */
    private static final ResourceLocation BACKGROUND =
            ResourceLocation.fromNamespaceAndPath("jiagureappear", "textures/gui/jei/character_morphing.png");

    /**
     * This is both the panel size given to JEI and the background region, so both change together.
     */
    private static final int WIDTH = 126;
    private static final int HEIGHT = 80;

    /**
     * The material and input slots share y 11, with the material 34 pixels left of the input.
     */
    private static final int MATERIAL_X = 38;
    private static final int MATERIAL_Y = 11;
    private static final int INPUT_X = 72;
    private static final int INPUT_Y = 11;
    /**
     * This is the top-left of output cell 0. The grid runs six columns wide at an 18 pixel pitch.
     */
    private static final int OUTPUT_START_X = 10;
    private static final int OUTPUT_START_Y = 40;

    private final IDrawable background;
    private final IDrawable icon;

    public CharacterMorphingRecipeCategory(IGuiHelper guiHelper) {
        // setTextureSize maps the 126 by 80 image one to one onto the panel.
        this.background = guiHelper.drawableBuilder(BACKGROUND, 0, 0, WIDTH, HEIGHT)
                .setTextureSize(WIDTH, HEIGHT)
                .build();
        // The icon is the tripod block's item form.
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.CANGJIE_DING_TRIPOD.asItem()));
    }

    @Override
    public @NotNull RecipeType<CharacterMorphingRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.translatable("jei.jiagureappear.character_morphing");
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
    public void setRecipe(IRecipeLayoutBuilder builder, CharacterMorphingRecipe recipe, IFocusGroup focuses) {
        // The material slot takes every item in the JIAGU_MATERIALS tag, so JEI cycles through
        // them. It does not depend on the recipe.
        builder.addSlot(RecipeIngredientRole.INPUT, MATERIAL_X, MATERIAL_Y)
                .addIngredients(Ingredient.of(ModTags.JIAGU_MATERIALS));
        builder.addSlot(RecipeIngredientRole.INPUT, INPUT_X, INPUT_Y)
                .addItemStack(recipe.input());

        // The loop runs over however many outputs the recipe has, not a fixed count. An empty
        // entry leaves a gap rather than shifting later outputs. For example, i = 7 gives column 7
        // % 6 = 1 and row 7 / 6 = 1, so x = 10 + 18 = 28 and y = 40 + 18 = 58.
        for (int i = 0; i < recipe.outputs().size(); i++) {
            ItemStack output = recipe.outputs().get(i);
            if (output.isEmpty()) {
                continue;
            }
            int x = OUTPUT_START_X + (i % 6) * 18;
            int y = OUTPUT_START_Y + (i / 6) * 18;
            builder.addSlot(RecipeIngredientRole.OUTPUT, x, y).addItemStack(output);
        }
    }

    @Override
    public void draw(
            CharacterMorphingRecipe recipe,
            IRecipeSlotsView recipeSlotsView,
            GuiGraphics guiGraphics,
            double mouseX,
            double mouseY
    ) {
        // Slot items are rendered by JEI over this background.
        background.draw(guiGraphics, 0, 0);
    }
}
