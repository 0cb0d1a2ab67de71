// Stand-in for Minecraft's DataComponents (host program, not served here): the vanilla component types the mod reads.
package net.minecraft.core.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class DataComponents {
    public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size");
    public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name");
    public static final DataComponentType<PotionContents> POTION_CONTENTS = register("potion_contents");
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments");
    public static final DataComponentType<FoodProperties> FOOD = register("food");

    private DataComponents() {}

    /**
     * Each type here is built without persistent, so its codec() answers null; in Minecraft each
     * of these five types has a codec.
     */
    private static <T> DataComponentType<T> register(String name) {
        return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, ResourceLocation.withDefaultNamespace(name),
                DataComponentType.<T>builder().build());
    }
}
