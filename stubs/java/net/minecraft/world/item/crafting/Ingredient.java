// Stand-in for Minecraft's Ingredient (host program, not served here): a set of acceptable items.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(TagKey.members(tag).stream()
                .map(id -> new ItemStack(BuiltInRegistries.ITEM.get(id)))
                .filter(stack -> !stack.isEmpty())
                .toArray(ItemStack[]::new));
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public static Ingredient of(ItemStack... stacks) {
        return new Ingredient(stacks.clone());
    }

    public ItemStack[] getItems() { return items.clone(); }

    @Override
    public boolean test(ItemStack stack) {
        // An ingredient with no items matches nothing here, while the game's empty ingredient
        // accepts an empty stack.
        return Arrays.stream(items).anyMatch(candidate -> stack.is(candidate.getItem()));
    }
}
