// Stand-in for the JEI runtime (host program, not served here): at client start it builds the
// @JeiPlugin classes the loader found, runs their register steps in order and keeps what they registered; it can
// also lay out and draw one recipe the way the recipe view would.
package mezz.jei.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Builds each listed plugin class by reflection, then passes every surviving plugin through the
 * subtype, category, recipe and catalyst steps, one step at a time in that order, so recipes and
 * catalysts are added only after all categories exist. Whatever the plugins register goes into
 * insertion-ordered maps keyed by recipe type uid, and the getters, layout and draw read those
 * maps. A plugin that throws is recorded in failures and removed from the list, so later steps
 * skip it. Instances come only from start, so the maps are filled before any getter can be called.
 */
public final class JeiStandIn {
    private static final Logger LOGGER = LogManager.getLogger("JEI");
    /**
     * layout always passes this empty focus group, so a category never sees a focus here, unlike
     * JEI's recipe view, which passes the focus a recipe was looked up by.
     */
    private static final IFocusGroup NO_FOCUS = new IFocusGroup() {
    };

    /** One laid-out slot: its role, its place in the category, and the stacks it cycles through. */
    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) {
    }

    private final IGuiHelper guiHelper = new GuiHelper();
    private final IJeiHelpers jeiHelpers = () -> guiHelper;
    private final List<IModPlugin> plugins = new ArrayList<>();
    private final Map<String, Throwable> failures = new LinkedHashMap<>();
    private final Map<Item, ISubtypeInterpreter<ItemStack>> subtypes = new LinkedHashMap<>();
    private final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<ResourceLocation, List<ItemStack>> catalysts = new LinkedHashMap<>();

    private JeiStandIn() {
    }

    /**
     * Builds each plugin with its no-argument constructor and runs the four register steps over
     * all of them in turn. As in JEI, a plugin that throws is logged and left out of later steps.
     */
    public static JeiStandIn start(List<Class<?>> pluginClasses) {
        JeiStandIn jei = new JeiStandIn();
        for (Class<?> pluginClass : pluginClasses) {
            try {
                jei.plugins.add(pluginClass.asSubclass(IModPlugin.class).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                jei.fail(pluginClass.getName(), "construction", e);
            }
        }
        jei.runStep("registerItemSubtypes", plugin -> plugin.registerItemSubtypes((item, interpreter) -> {
            if (jei.subtypes.putIfAbsent(item, interpreter) != null) {
                throw new IllegalArgumentException("An interpreter is already registered for " + item);
            }
        }));
        jei.runStep("registerCategories", plugin -> plugin.registerCategories(new IRecipeCategoryRegistration() {
            @Override
            public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
                for (IRecipeCategory<?> category : recipeCategories) {
                    ResourceLocation uid = category.getRecipeType().getUid();
                    if (jei.categories.putIfAbsent(uid, category) != null) {
                        throw new IllegalArgumentException("A recipe category is already registered for " + uid);
                    }
                }
            }

            @Override
            public IJeiHelpers getJeiHelpers() {
                return jei.jeiHelpers;
            }
        }));
        jei.runStep("registerRecipes", plugin -> plugin.registerRecipes(new IRecipeRegistration() {
            @Override
            public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
                jei.recipes.computeIfAbsent(recipeType.getUid(), uid -> new ArrayList<>()).addAll(recipes);
            }
        }));
        jei.runStep("registerRecipeCatalysts", plugin -> plugin.registerRecipeCatalysts((ingredient, recipeTypes) -> {
            for (RecipeType<?> recipeType : recipeTypes) {
                jei.catalysts.computeIfAbsent(recipeType.getUid(), uid -> new ArrayList<>()).add(ingredient);
            }
        }));
        return jei;
    }

    private void runStep(String step, Consumer<IModPlugin> action) {
        for (Iterator<IModPlugin> it = plugins.iterator(); it.hasNext(); ) {
            IModPlugin plugin = it.next();
            try {
                action.accept(plugin);
            } catch (RuntimeException | LinkageError e) {
                fail(plugin.getClass().getName(), step, e);
                it.remove();
            }
        }
    }

    private void fail(String pluginName, String step, Throwable error) {
        LOGGER.error("Caught an error from plugin {} in {}", pluginName, step, error);
        failures.put(pluginName, error);
    }

    /** The error each failed plugin (by class name) threw; a failed plugin is dropped. */
    public Map<String, Throwable> getFailures() {
        return Collections.unmodifiableMap(failures);
    }

    public IJeiHelpers getJeiHelpers() {
        return jeiHelpers;
    }

    /** The subtype id of a stack, or null when its item has no interpreter or the stack no subtype. */
    @Nullable
    public String getSubtypeData(ItemStack stack) {
        ISubtypeInterpreter<ItemStack> interpreter = subtypes.get(stack.getItem());
        Object data = interpreter == null ? null : interpreter.getSubtypeData(stack, UidContext.Ingredient);
        return data == null ? null : data.toString();
    }

    public Collection<IRecipeCategory<?>> getCategories() {
        return Collections.unmodifiableCollection(categories.values());
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> IRecipeCategory<T> getCategory(RecipeType<T> recipeType) {
        return (IRecipeCategory<T>) categories.get(recipeType.getUid());
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> recipeType) {
        return (List<T>) Collections.unmodifiableList(recipes.getOrDefault(recipeType.getUid(), List.of()));
    }

    public List<ItemStack> getCatalysts(RecipeType<?> recipeType) {
        return Collections.unmodifiableList(catalysts.getOrDefault(recipeType.getUid(), List.of()));
    }

    /** Runs the category's setRecipe, with no focus, and returns the slots it placed in order. */
    public <T> List<Slot> layout(RecipeType<T> recipeType, T recipe) {
        List<Slot> slots = new ArrayList<>();
        requireCategory(recipeType).setRecipe((role, x, y) -> {
            List<ItemStack> stacks = new ArrayList<>();
            slots.add(new Slot(role, x, y, Collections.unmodifiableList(stacks)));
            return new IRecipeSlotBuilder() {
                @Override
                public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
                    stacks.add(itemStack);
                    return this;
                }

                @Override
                public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
                    stacks.addAll(Arrays.asList(ingredient.getItems()));
                    return this;
                }
            };
        }, recipe, NO_FOCUS);
        return slots;
    }

    /**
     * Draws one recipe at the origin as the recipe view does: the background if the category has
     * one, then the category's own draw, then the first stack of each slot at the slot's place.
     */
    public <T> void draw(RecipeType<T> recipeType, T recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        IRecipeCategory<T> category = requireCategory(recipeType);
        List<Slot> slots = layout(recipeType, recipe);
        IDrawable background = category.getBackground();
        if (background != null) {
            background.draw(guiGraphics, 0, 0);
        }
        // The category's draw gets a slots view that holds none of the slots just laid out, unlike
        // JEI, which passes a view of the recipe's slots.
        category.draw(recipe, new IRecipeSlotsView() {
        }, guiGraphics, mouseX, mouseY);
        for (Slot slot : slots) {
            if (!slot.stacks().isEmpty()) {
                // Only the first stack of each slot is drawn, while JEI's recipe view cycles
                // through a slot's stacks over time.
                guiGraphics.renderItem(slot.stacks().get(0), slot.x(), slot.y());
            }
        }
    }

    private <T> IRecipeCategory<T> requireCategory(RecipeType<T> recipeType) {
        IRecipeCategory<T> category = getCategory(recipeType);
        if (category == null) {
            throw new IllegalArgumentException("No recipe category is registered for " + recipeType.getUid());
        }
        return category;
    }

    private interface Painter {
        void paint(GuiGraphics guiGraphics, int x, int y);
    }

    private record Drawable(int width, int height, Painter painter) implements IDrawableStatic {
        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
            painter.paint(guiGraphics, xOffset, yOffset);
        }
    }

    private static final class GuiHelper implements IGuiHelper {
        /** Textures are taken as 256x256 unless the builder is told otherwise. */
        @Override
        public IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height) {
            return new IDrawableBuilder() {
                private int textureWidth = 256;
                private int textureHeight = 256;

                @Override
                public IDrawableBuilder setTextureSize(int textureWidth, int textureHeight) {
                    this.textureWidth = textureWidth;
                    this.textureHeight = textureHeight;
                    return this;
                }

                @Override
                public IDrawableStatic build() {
                    int texW = textureWidth;
                    int texH = textureHeight;
                    return new Drawable(width, height, (guiGraphics, x, y) ->
                            guiGraphics.blit(resourceLocation, x, y, (float) u, (float) v, width, height, texW, texH));
                }
            };
        }

        @Override
        public IDrawable createDrawableItemStack(ItemStack ingredient) {
            return new Drawable(16, 16, (guiGraphics, x, y) -> guiGraphics.renderItem(ingredient, x, y));
        }
    }
}
