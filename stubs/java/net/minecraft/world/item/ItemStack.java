// Stand-in for Minecraft's ItemStack (host program, not served here): an item, a count and its data components.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> patch;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(Holder<Item> item) {
        this(item.value(), 1);
    }

    public ItemStack(ItemLike item, int count) {
        this(item == null ? null : item.asItem(), count, new LinkedHashMap<>());
    }

    private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> patch) {
        this.item = item;
        this.count = count;
        this.patch = patch;
    }

    public boolean isEmpty() {
        return this == EMPTY || item == null || item == Items.AIR || count <= 0;
    }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }

    public int getCount() { return isEmpty() ? 0 : count; }

    public void setCount(int count) {
        if (this != EMPTY) this.count = count;
    }

    public void grow(int amount) { setCount(count + amount); }

    public void shrink(int amount) { setCount(count - amount); }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        ItemStack part = copyWithCount(taken);
        shrink(taken);
        return part;
    }

    public ItemStack copy() { return copyWithCount(getCount()); }

    public ItemStack copyWithCount(int newCount) {
        return isEmpty() ? EMPTY : new ItemStack(item, newCount, new LinkedHashMap<>(patch));
    }

    public ItemStack copyAndClear() {
        ItemStack copy = copy();
        setCount(0);
        return copy;
    }

    public boolean is(Item other) { return getItem() == other; }

    public boolean is(Holder<Item> holder) { return getItem() == holder.value(); }

    public boolean is(TagKey<Item> tag) {
        return !isEmpty() && BuiltInRegistries.ITEM.wrapAsHolder(item).is(tag);
    }

    public DataComponentMap getComponents() {
        return isEmpty() ? DataComponentMap.EMPTY : DataComponentMap.overlay(item.components(), patch);
    }

    public <T> T get(DataComponentType<? extends T> type) { return getComponents().get(type); }

    public boolean has(DataComponentType<?> type) { return getComponents().has(type); }

    public <T> T set(DataComponentType<? super T> type, T value) {
        if (this == EMPTY) return null;
        @SuppressWarnings("unchecked")
        T old = (T) getComponents().get(type);
        patch.put(type, value);
        return old;
    }

    public <T> T remove(DataComponentType<? extends T> type) {
        T old = get(type);
        if (this != EMPTY) patch.put(type, null);
        return old;
    }

    public int getMaxStackSize() {
        Integer max = isEmpty() ? null : getComponents().get(DataComponents.MAX_STACK_SIZE);
        // A stack without a max stack size component gets 64 in this stub, while the game falls
        // back to 1.
        return max == null ? 64 : max;
    }

    public boolean isStackable() { return getMaxStackSize() > 1; }

    public Component getHoverName() {
        Component custom = get(DataComponents.CUSTOM_NAME);
        return custom != null ? custom : getItem().getName(this);
    }

    public String getDescriptionId() { return getItem().getDescriptionId(this); }

    public int getUseDuration(net.minecraft.world.entity.LivingEntity entity) { return getItem().getUseDuration(this, entity); }

    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.is(b.getItem()); }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        if (!a.is(b.getItem())) return false;
        return a.isEmpty() && b.isEmpty() || a.getComponents().equals(b.getComponents());
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        return a == b || a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
    }

    @Override
    public String toString() {
        return getCount() + " " + BuiltInRegistries.ITEM.getKey(getItem()) + (patch.isEmpty() ? "" : " " + patch.values());
    }
}
