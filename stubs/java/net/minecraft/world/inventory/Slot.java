// Stand-in for Minecraft's Slot (host program, not served here): one container cell shown in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;
    public final Container container;
    public int index;
    public final int x;
    public final int y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() { return container.getItem(slot); }

    public boolean hasItem() { return !getItem().isEmpty(); }

    public void set(ItemStack stack) {
        container.setItem(slot, stack);
        setChanged();
    }

    public void setByPlayer(ItemStack stack) { set(stack); }

    public void setChanged() { container.setChanged(); }

    public boolean mayPlace(ItemStack stack) { return true; }

    public boolean mayPickup(Player player) { return true; }

    public boolean isActive() { return true; }

    public int getMaxStackSize() { return container.getMaxStackSize(); }

    public int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }

    public ItemStack remove(int amount) { return container.removeItem(slot, amount); }

    public void onTake(Player player, ItemStack stack) { setChanged(); }

    /** Takes up to amount out of the slot for the player, calling onTake. */
    public ItemStack safeTake(int amount, int limit, Player player) {
        if (!mayPickup(player) || !hasItem()) return ItemStack.EMPTY;
        ItemStack taken = remove(Math.min(amount, limit));
        if (!taken.isEmpty()) onTake(player, taken);
        return taken;
    }

    /** Puts up to amount of stack into the slot; what does not fit stays in stack, which is returned. */
    public ItemStack safeInsert(ItemStack stack, int amount) {
        if (stack.isEmpty() || !mayPlace(stack)) return stack;
        ItemStack current = getItem();
        int room = getMaxStackSize(stack) - current.getCount();
        int moved = Math.min(Math.min(amount, stack.getCount()), room);
        if (moved <= 0) return stack;
        if (current.isEmpty()) {
            set(stack.split(moved));
        } else if (ItemStack.isSameItemSameComponents(current, stack)) {
            stack.shrink(moved);
            current.grow(moved);
            set(current);
        }
        return stack;
    }
}
