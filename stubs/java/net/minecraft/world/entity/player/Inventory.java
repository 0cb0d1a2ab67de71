// Stand-in for Minecraft's Inventory (host program, not served here): 36 main cells (0-8 the hotbar),
// 4 armour cells and the offhand, with the game's add and place-back rules.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public static final int INVENTORY_SIZE = 36;

    public final Player player;
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(INVENTORY_SIZE, ItemStack.EMPTY));
    private final List<ItemStack> extra = new ArrayList<>(Collections.nCopies(5, ItemStack.EMPTY));
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() { return items.get(selected); }

    public int getFreeSlot() {
        for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) return i;
        return -1;
    }

    /**
     * Scans cells 0 to 35 in order only, while Minecraft checks the selected slot and the offhand
     * first.
     */
    public int getSlotWithRemainingSpace(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            ItemStack inSlot = items.get(i);
            if (!inSlot.isEmpty() && ItemStack.isSameItemSameComponents(inSlot, stack) && inSlot.isStackable()
                    && inSlot.getCount() < getMaxStackSize(inSlot)) return i;
        }
        return -1;
    }

    /** Adds as much of the stack as fits, shrinking it; answers whether any of it went in. */
    public boolean add(ItemStack stack) {
        // No creative-mode case, where Minecraft empties the stack and answers true without
        // storing it.
        if (stack.isEmpty()) return false;
        int before = stack.getCount();
        while (!stack.isEmpty()) {
            int slot = getSlotWithRemainingSpace(stack);
            if (slot < 0) slot = getFreeSlot();
            if (slot < 0) break;
            ItemStack inSlot = items.get(slot);
            if (inSlot.isEmpty()) {
                items.set(slot, stack.split(getMaxStackSize(stack)));
            } else {
                int moved = Math.min(stack.getCount(), getMaxStackSize(inSlot) - inSlot.getCount());
                inSlot.grow(moved);
                stack.shrink(moved);
            }
        }
        return stack.getCount() < before;
    }

    /** Puts the stack back; what does not fit is dropped at the player's feet. */
    public void placeItemBackInInventory(ItemStack stack) {
        add(stack);
        if (!stack.isEmpty()) player.drop(stack.copyAndClear(), false);
    }

    @Override
    public int getContainerSize() { return items.size() + extra.size(); }

    @Override
    public boolean isEmpty() { return items.stream().allMatch(ItemStack::isEmpty) && extra.stream().allMatch(ItemStack::isEmpty); }

    @Override
    public ItemStack getItem(int slot) {
        return slot < items.size() ? items.get(slot) : slot < getContainerSize() ? extra.get(slot - items.size()) : ItemStack.EMPTY;
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        ItemStack stack = getItem(slot);
        if (stack.isEmpty()) return ItemStack.EMPTY;
        ItemStack taken = stack.split(amount);
        if (stack.isEmpty()) setItem(slot, ItemStack.EMPTY);
        return taken;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        ItemStack stack = getItem(slot);
        setItem(slot, ItemStack.EMPTY);
        return stack;
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        if (slot < items.size()) items.set(slot, stack);
        else extra.set(slot - items.size(), stack);
    }

    /**
     * Empty here; Minecraft's Inventory counts each change.
     */
    @Override
    public void setChanged() {
    }

    @Override
    public void clearContent() {
        Collections.fill(items, ItemStack.EMPTY);
        Collections.fill(extra, ItemStack.EMPTY);
    }
}
