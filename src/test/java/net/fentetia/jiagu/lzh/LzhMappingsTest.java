/*
 * Checks the Classical Chinese name lookups in LzhMappings for stacks, entities, enchantments,
 * effects and potions. It also checks the searches that go from a name back to stacks, and how
 * config lines replace the shipped names. Config values take effect only after
 * host.reloadConfigs(). The config test resets every list it sets in a finally block, then
 * reloads.
 */
package net.fentetia.jiagu.lzh;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fentetia.jiagu.common.content.item.PrescriptionItem;
import net.fentetia.jiagu.config.CommonConfig;
import net.fentetia.jiagu.utils.ModUtils;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;

/**
 * The Classical Chinese names behind the info search and the JEI recipes, as loaded from the
 * shipped data and the common config.
 */
class LzhMappingsTest {
    private final StandInHost host = StandInHost.get();

    private static ResourceLocation mc(String path) {
        return ResourceLocation.withDefaultNamespace(path);
    }

    /**
     * Enchantments come from the host's dynamic registry access, not from BuiltInRegistries.
     */
    private Holder<Enchantment> enchantment(String path) {
        return host.registryAccess.registryOrThrow(Registries.ENCHANTMENT).getHolder(mc(path)).orElseThrow();
    }

    /**
     * Results are compared by item id and order only; stack counts and components are not checked.
     */
    private static List<ResourceLocation> ids(List<ItemStack> stacks) {
        return stacks.stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem())).toList();
    }

    @Test
    void namesStacksEntitiesEnchantmentsAndEffects() {
        MobEffect speed = BuiltInRegistries.MOB_EFFECT.get(mc("speed"));
        EntityType<?> cow = BuiltInRegistries.ENTITY_TYPE.get(mc("cow"));
        // An entity of cow type in the overworld; the asserts show that both the entity and its
        // type give 牛.
        Entity entity = new Entity(cow, host.server().overworld()) { };
        ItemStack sword = new ItemStack(BuiltInRegistries.ITEM.get(mc("iron_sword")));
        // The sword carries sharpness at level 3.
        ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enchantments.set(enchantment("sharpness"), 3);
        sword.set(DataComponents.ENCHANTMENTS, enchantments.toImmutable());

        assertEquals("牛乳", LzhMappings.getLzhName(new ItemStack(BuiltInRegistries.ITEM.get(mc("milk_bucket")))));
        assertEquals("牛", LzhMappings.getLzhName(entity));
        assertEquals("牛", LzhMappings.getLzhName(cow));
        // Different kinds of things can share a name: the efficiency enchantment and the speed
        // effect both map to 速.
        assertEquals("速", LzhMappings.getLzhName(enchantment("efficiency")));
        assertEquals("速", LzhMappings.getLzhName(speed));
        // An enchanted stack gives one name per enchantment, here only 銳 for sharpness; modifyName
        // adds the level as a numeral, so level 3 gives 銳三.
        assertEquals(List.of("銳"), LzhMappings.getEnchantmentLzhNames(sword));
        assertEquals("銳三", ModUtils.modifyName(enchantment("sharpness"), 3));
        // A name maps back to a prescription carrying that effect; an unknown name gives an empty
        // stack, and an empty stack gives a null name.
        assertEquals(speed, PrescriptionItem.getEffect(LzhMappings.getPrescriptionWith("速")));
        assertTrue(LzhMappings.getPrescriptionWith("無此名").isEmpty());
        assertNull(LzhMappings.getLzhName(ItemStack.EMPTY));
    }

    @Test
    void potionsSplashLingeringAndTippedArrowsAreNamedFromTheirPotion() {
        // The same swiftness contents are put on four item types.
        PotionContents swiftness = new PotionContents(BuiltInRegistries.POTION.wrapAsHolder(BuiltInRegistries.POTION.get(mc("swiftness"))));
        List<String> names = new java.util.ArrayList<>();
        for (Item item : List.of(Items.POTION, Items.SPLASH_POTION, Items.LINGERING_POTION, Items.TIPPED_ARROW)) {
            ItemStack stack = new ItemStack(item);
            stack.set(DataComponents.POTION_CONTENTS, swiftness);
            names.add(LzhMappings.getLzhName(stack));
        }

        // Each name is the potion's name 速 plus a suffix for the item type: 劑, 噴劑, 滯劑 and 之矢.
        assertEquals(List.of("速劑", "速噴劑", "速滯劑", "速之矢"), names);
    }

    @Test
    void searchesFindItemsEggsPrescriptionsAndReceivers() {
        // Order matters here: the spawn egg comes before the milk bucket.
        assertEquals(List.of(mc("cow_spawn_egg"), mc("milk_bucket")), ids(LzhMappings.getItemStacksWith("牛")));
        assertEquals(List.of(mc("cow_spawn_egg")), ids(LzhMappings.getSpawnEggsWith("牛")));
        // Searching 卵 finds no spawn egg, although the payload test shows the cow egg named 孳牛之卵.
        assertEquals(List.of(), LzhMappings.getSpawnEggsWith("卵"));
        assertEquals(List.of(mc("iron_pickaxe"), mc("crossbow")), ids(LzhMappings.getReceiverItemsWith("速")));
        // The second receiver is a named stack whose hover name is 速彀.
        assertEquals("速彀", LzhMappings.getReceiverItemsWith("速").get(1).getHoverName().getString());
        assertEquals(BuiltInRegistries.MOB_EFFECT.get(mc("speed")), PrescriptionItem.getEffect(LzhMappings.getPrescriptionsWith("速").get(0)));
        // The two-character query 牛乳 finds nothing, although it is the milk bucket's full name.
        assertEquals(List.of(), LzhMappings.getItemStacksWith("牛乳"));
    }

    @Test
    void configLinesOverrideTheDataOnceTheConfigReloadsAndMalformedLinesAreIgnored() {
        try {
            // Lines are read as id, comma, name. The stone line has no comma, the third line has
            // no id and the bone line has a blank name. Neither the stone line nor the no-id line
            // adds anything to the 牛 search below.
            CommonConfig.ITEM_LZH.set(List.of("minecraft:milk_bucket, 乳", "minecraft:stone 牛", ", 牛角", "minecraft:bone,  "));
            CommonConfig.ENTITY_LZH.set(List.of("minecraft:cow, 黃牛"));
            // A named potion that is not registered sorts first and is skipped.
            CommonConfig.POTION_LZH.set(List.of("aaa:removed, 速速之劑"));
            // Before the reload the old name still holds, because setting config values does not
            // by itself change the mappings.
            assertEquals("牛乳", LzhMappings.getLzhName(new ItemStack(BuiltInRegistries.ITEM.get(mc("milk_bucket")))));

            host.reloadConfigs();

            assertEquals("乳", LzhMappings.getLzhName(new ItemStack(BuiltInRegistries.ITEM.get(mc("milk_bucket")))));
            assertEquals("黃牛", LzhMappings.getLzhName(BuiltInRegistries.ENTITY_TYPE.get(mc("cow"))));
            // The milk bucket, now named 乳, drops out, while the egg is still found by 牛 after the
            // cow is renamed 黃牛.
            assertEquals(List.of(mc("cow_spawn_egg")), ids(LzhMappings.getItemStacksWith("牛")));
            assertEquals(List.of(mc("powered_rail"), mc("potion"), mc("potion"), mc("potion")), ids(LzhMappings.getItemStacksWith("速")));
        } finally {
            // Empty lists plus a reload drop the overrides again for later tests.
            CommonConfig.ITEM_LZH.set(List.of());
            CommonConfig.ENTITY_LZH.set(List.of());
            CommonConfig.POTION_LZH.set(List.of());
            host.reloadConfigs();
        }
    }
}
