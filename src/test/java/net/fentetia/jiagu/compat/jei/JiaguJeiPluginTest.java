/*
 * Checks what the JEI plugin registered by reading it back from a running JEI: the category count,
 * the subtype strings that tell item variants apart, recipe lists, catalysts and slot layouts. The
 * first test uses the host's JEI as it stands. The other two first change global data, either
 * config lists or an entry in CharacterInfo.CHARACTER_COMPONENTS, and then call restartJei so the
 * recipe lists are rebuilt from that data. Each change is undone in a finally block, which runs
 * even when an assertion fails.
 */
package net.fentetia.jiagu.compat.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.standin.JeiStandIn;

import net.fentetia.jiagu.character.CharacterInfo;
import net.fentetia.jiagu.character.CharacterStructure;
import net.fentetia.jiagu.common.content.item.CharacterItem;
import net.fentetia.jiagu.common.content.item.PrescriptionItem;
import net.fentetia.jiagu.common.content.item.TaoistTalismanItem;
import net.fentetia.jiagu.compat.jei.category.CharacterAssemblyRecipeCategory;
import net.fentetia.jiagu.compat.jei.category.CharacterMorphingRecipeCategory;
import net.fentetia.jiagu.compat.jei.category.EnchantmentRubbingRecipeCategory;
import net.fentetia.jiagu.compat.jei.category.PrescribingRecipeCategory;
import net.fentetia.jiagu.compat.jei.category.RubbingRecipeCategory;
import net.fentetia.jiagu.compat.jei.recipe.CharacterAssemblyRecipe;
import net.fentetia.jiagu.config.CommonConfig;
import net.fentetia.jiagu.register.content.ModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;

/**
 * The JEI plugin as JEI calls it at client start, and the rules its recipe lists rest on.
 */
class JiaguJeiPluginTest {
    private final StandInHost host = StandInHost.get();

    private static ItemStack character(String inscription) {
        ItemStack stack = new ItemStack(ModItems.CHARACTER_ITEM.get());
        CharacterItem.setInscription(stack, inscription);
        return stack;
    }

    /**
     * An unknown path gives the item registry's default entry (air), not null.
     */
    private static Item item(String path) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.withDefaultNamespace(path));
    }

    /**
     * Starts a new JEI with only this plugin loaded, so its recipe lists are built again from
     * whatever the test has just changed.
     */
    private static JeiStandIn restartJei() {
        return JeiStandIn.start(List.of(JiaguJeiPlugin.class));
    }

    @Test
    void registersSubtypesCategoriesRecipesAndCatalysts() {
        JeiStandIn jei = host.jei();
        ItemStack prescription = new ItemStack(ModItems.PRESCRIPTION.get());
        PrescriptionItem.setEffect(prescription, BuiltInRegistries.MOB_EFFECT.getHolder(ResourceLocation.withDefaultNamespace("speed")).orElseThrow());
        ItemStack talisman = new ItemStack(ModItems.TAOIST_TALISMAN.get());
        // Enchantments are a data-driven registry in this Minecraft version, so the holder comes
        // from the host's registry access, while the mob effect above comes from
        // BuiltInRegistries.
        TaoistTalismanItem.setSpell(talisman, host.registryAccess.registryOrThrow(Registries.ENCHANTMENT)
                .getHolder(ResourceLocation.withDefaultNamespace("sharpness")).orElseThrow(), 2);

        // The failure map's keys are copied into a list so that, if any plugin step failed, the
        // assertion message names the failing keys.
        assertEquals(List.of(), List.copyOf(jei.getFailures().keySet()));
        assertEquals(6, jei.getCategories().size());
        // A character item's subtype is its inscription, so stacks inscribed 林 and 木 count as
        // different items in JEI.
        assertEquals("林", jei.getSubtypeData(character("林")));
        assertNotEquals(jei.getSubtypeData(character("林")), jei.getSubtypeData(character("木")));
        // A prescription's subtype is its effect id and one with no effect gives the empty string;
        // a talisman gives the enchantment id and level joined by a colon, here
        // minecraft:sharpness:2.
        assertEquals("minecraft:speed", jei.getSubtypeData(prescription));
        assertEquals("", jei.getSubtypeData(new ItemStack(ModItems.PRESCRIPTION.get())));
        assertEquals("minecraft:sharpness:2", jei.getSubtypeData(talisman));
        // With no config changes there is one assembly recipe per CHARACTER_COMPONENTS entry and
        // one prescribing recipe per registered mob effect.
        assertEquals(CharacterInfo.CHARACTER_COMPONENTS.size(), jei.getRecipes(CharacterAssemblyRecipeCategory.TYPE).size());
        assertEquals(BuiltInRegistries.MOB_EFFECT.keySet().size(), jei.getRecipes(PrescribingRecipeCategory.TYPE).size());
        assertEquals(List.of(ModItems.TAOIST_TALISMAN.get()),
                jei.getCatalysts(EnchantmentRubbingRecipeCategory.TYPE).stream().map(ItemStack::getItem).toList());

        CharacterAssemblyRecipe lin = jei.getRecipes(CharacterAssemblyRecipeCategory.TYPE).stream()
                .filter(r -> CharacterItem.getInscription(r.output()).equals("林")).findFirst().orElseThrow();
        // Each laid-out slot is rendered as role, x, y and the inscription of its first stack: the
        // two 木 inputs sit 18 apart at x 18 and 36, and the 林 output is at x 93, all on row y 33.
        assertEquals(List.of("INPUT 18 33 木", "INPUT 36 33 木", "OUTPUT 93 33 林"), jei.layout(CharacterAssemblyRecipeCategory.TYPE, lin).stream()
                .map(s -> s.role() + " " + s.x() + " " + s.y() + " " + CharacterItem.getInscription(s.stacks().get(0))).toList());
    }

    @Test
    void leavesOutTaggedItemsAndNamesOverTheLengthLimits() {
        try {
            // Name lengths: speed's 7-character effect name is dropped from prescribing, stone's
            // 13-character item name is dropped from morphing and rubbing, and bone's 12-character
            // name stays in rubbing.
            CommonConfig.EFFECT_LZH.set(List.of("minecraft:speed, 一二三四五六七"));
            CommonConfig.ITEM_LZH.set(List.of("minecraft:stone, 一二三四五六七八九十一二三", "minecraft:bone, 一二三四五六七八九十一二"));
            // Setting config values alone does not change the mappings; the reload applies them,
            // and restartJei then rebuilds the recipes from them.
            host.reloadConfigs();

            JeiStandIn jei = restartJei();
            List<Item> morphed = jei.getRecipes(CharacterMorphingRecipeCategory.TYPE).stream().map(r -> r.input().getItem()).toList();
            List<Item> rubbed = jei.getRecipes(RubbingRecipeCategory.TYPE).stream().map(r -> r.output().getItem()).toList();
            // String.valueOf turns a null key into the text null instead of throwing.
            List<String> prescribed = jei.getRecipes(PrescribingRecipeCategory.TYPE).stream()
                    .map(r -> String.valueOf(BuiltInRegistries.MOB_EFFECT.getKey(PrescriptionItem.getEffect(r.output())))).toList();

            // A potion is a morphing input but not a rubbing output; the character item itself and
            // the barrier are not morphing inputs.
            assertTrue(morphed.contains(Items.POTION));
            assertFalse(rubbed.contains(Items.POTION));
            assertFalse(morphed.contains(ModItems.CHARACTER_ITEM.get()));
            assertFalse(morphed.contains(item("barrier")));
            assertFalse(morphed.contains(item("stone")));
            assertFalse(rubbed.contains(item("stone")));
            assertTrue(rubbed.contains(item("bone")));
            assertFalse(prescribed.contains("minecraft:speed"));
            // At least one morphing recipe takes a prescription and yields seven outputs.
            assertTrue(jei.getRecipes(CharacterMorphingRecipeCategory.TYPE).stream()
                    .anyMatch(r -> r.outputs().size() == 7 && r.input().is(ModItems.PRESCRIPTION.get())));
        } finally {
            // Empty lists plus a reload drop the overrides again before later tests.
            CommonConfig.EFFECT_LZH.set(List.of());
            CommonConfig.ITEM_LZH.set(List.of());
            host.reloadConfigs();
        }
    }

    @Test
    void aStructureThatDoesNotFitFallsBackToTheMiddleRow() {
        // A SQUARE structure given only three components, which the assembly grid cannot place as
        // a square.
        CharacterInfo.CHARACTER_COMPONENTS.put("測", new CharacterInfo.StructureData(CharacterStructure.SQUARE, List.of("日", "月", "木")));
        try {
            JeiStandIn jei = restartJei();
            CharacterAssemblyRecipe recipe = jei.getRecipes(CharacterAssemblyRecipeCategory.TYPE).stream()
                    .filter(r -> CharacterItem.getInscription(r.output()).equals("測")).findFirst().orElseThrow();

            // The grid has nine input cells. The three components land in cells 3 to 5, the middle
            // row, and the other six give an empty inscription.
            assertEquals(List.of("", "", "", "日", "月", "木", "", "", ""), recipe.inputs().stream().map(CharacterItem::getInscription).toList());
            // Only the three filled cells get a slot in the layout, followed by the output.
            assertEquals(List.of(RecipeIngredientRole.INPUT, RecipeIngredientRole.INPUT, RecipeIngredientRole.INPUT, RecipeIngredientRole.OUTPUT),
                    jei.layout(CharacterAssemblyRecipeCategory.TYPE, recipe).stream().map(JeiStandIn.Slot::role).toList());
        } finally {
            // Removing the entry keeps the invented character out of later JEI starts.
            CharacterInfo.CHARACTER_COMPONENTS.remove("測");
        }
    }
}
