/*
 * Tells JEI how to show character disassembly recipes, the reverse layout of assembly. One input
 * slot sits on the left, and up to nine output slots form a 3 by 3 grid to its right. The
 * constructor builds the background texture and a disassembler-block icon once. setRecipe places
 * the slots for each recipe, and draw paints the background beneath them.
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

import net.fentetia.jiagu.compat.jei.recipe.CharacterDisassemblyRecipe;
import net.fentetia.jiagu.register.content.ModBlocks;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
@ParametersAreNonnullByDefault
public class CharacterDisassemblyRecipeCategory implements IRecipeCategory<CharacterDisassemblyRecipe> {

    /**
     * Recipes added under this public TYPE are the ones routed to this category.
     */
    public static final RecipeType<CharacterDisassemblyRecipe> TYPE =
            RecipeType.create("jiagureappear", "character_disassembly", CharacterDisassemblyRecipe.class);
    /**
     * The texture must be exactly WIDTH by HEIGHT, because the constructor treats that as its full
     * size.
     */
    private static final ResourceLocation BACKGROUND =
            ResourceLocation.fromNamespaceAndPath("jiagureappear", "textures/gui/jei/disassembling.png");

    /**
     * This size is reported to JEI and also cut from the background, so both change together.
     */
    private static final int WIDTH = 126;
    private static final int HEIGHT = 80;

    /**
     * The single input is centred vertically beside the output grid, level with its middle row (14
     * + 18 = 32).
     */
    private static final int INPUT_X = 18;
    private static final int INPUT_Y = 32;
    /**
     * This is the top-left of output cell 0. Cells step 18 pixels per column and row.
     */
    private static final int OUTPUT_START_X = 57;
    private static final int OUTPUT_START_Y = 14;

    private final IDrawable background;
    private final IDrawable icon;

    public CharacterDisassemblyRecipeCategory(IGuiHelper guiHelper) {
        // setTextureSize keeps the 126 by 80 image mapped one to one onto the panel.
        this.background = guiHelper.drawableBuilder(BACKGROUND, 0, 0, WIDTH, HEIGHT)
                .setTextureSize(WIDTH, HEIGHT)
                .build();
        // The icon is the disassembler block's item form.
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.CHARACTER_DISASSEMBLER.asItem()));
    }

    @Override
    public @NotNull RecipeType<CharacterDisassemblyRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.translatable("jei.jiagureappear.character_disassembly");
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
    public void setRecipe(IRecipeLayoutBuilder builder, CharacterDisassemblyRecipe recipe, IFocusGroup focuses) {
        // The input slot is added without an emptiness check.
        builder.addSlot(RecipeIngredientRole.INPUT, INPUT_X, INPUT_Y)
                .addItemStack(recipe.input());

        // outputs() must have at least nine entries. Empty ones leave a gap rather than shifting
        // later outputs. For example, i = 8 gives column 2 and row 2, so x = 57 + 36 = 93 and y =
        // 14 + 36 = 50.
        for (int i = 0; i < 9; i++) {
            ItemStack output = recipe.outputs().get(i);
            if (output.isEmpty()) {
                continue;
            }
            int x = OUTPUT_START_X + (i % 3) * 18;
            int y = OUTPUT_START_Y + (i / 3) * 18;
            builder.addSlot(RecipeIngredientRole.OUTPUT, x, y).addItemStack(output);
        }
    }

    @Override
    public void draw(
            CharacterDisassemblyRecipe recipe,
            IRecipeSlotsView recipeSlotsView,
            GuiGraphics guiGraphics,
            double mouseX,
            double mouseY
    ) {
        // JEI renders slot items over this background.
        background.draw(guiGraphics, 0, 0);
    }
}
