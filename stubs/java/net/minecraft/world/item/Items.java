// Stand-in for Minecraft's Items (host program, not served here): the vanilla items the code names;
// the others the shipped data names are registered by the stand-in bootstrap.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item POTION = register("potion", new Item(new Item.Properties().stacksTo(1)));
    public static final Item SPLASH_POTION = register("splash_potion", new Item(new Item.Properties().stacksTo(1)));
    public static final Item LINGERING_POTION = register("lingering_potion", new Item(new Item.Properties().stacksTo(1)));
    public static final Item TIPPED_ARROW = register("tipped_arrow", new Item(new Item.Properties()));
    public static final Item GLOW_BERRIES = register("glow_berries", new ItemNameBlockItem(Blocks.CAVE_VINES,
            new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.1F).build())));

    private Items() {}

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }
}
