// Stand-in for Minecraft's ItemEnchantments (host program, not served here): enchantments and levels on a stack.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Set;

import net.minecraft.core.Holder;

public final class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntLinkedOpenHashMap<>());

    private final Object2IntLinkedOpenHashMap<Holder<Enchantment>> enchantments;

    ItemEnchantments(Object2IntLinkedOpenHashMap<Holder<Enchantment>> enchantments) {
        this.enchantments = enchantments;
    }

    public int getLevel(Holder<Enchantment> enchantment) { return enchantments.getInt(enchantment); }

    public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() { return enchantments.object2IntEntrySet(); }

    public boolean isEmpty() { return enchantments.isEmpty(); }

    @Override
    public boolean equals(Object o) { return o instanceof ItemEnchantments e && e.enchantments.equals(enchantments); }

    @Override
    public int hashCode() { return enchantments.hashCode(); }

    public static class Mutable {
        private final Object2IntLinkedOpenHashMap<Holder<Enchantment>> enchantments;

        public Mutable(ItemEnchantments base) {
            this.enchantments = new Object2IntLinkedOpenHashMap<>(base.enchantments);
        }

        public void set(Holder<Enchantment> enchantment, int level) {
            // Levels above 255 are stored as given here, where the game caps them at 255.
            if (level <= 0) enchantments.removeInt(enchantment); else enchantments.put(enchantment, level);
        }

        public ItemEnchantments toImmutable() { return new ItemEnchantments(enchantments); }
    }
}
