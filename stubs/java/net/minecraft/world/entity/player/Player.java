// Stand-in for Minecraft's Player (host program, not served here): a named living entity with an
// inventory, an open menu and a food level.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    /** The open menu, or null while only the player's own inventory is open. */
    public AbstractContainerMenu containerMenu;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public Inventory getInventory() { return inventory; }

    @Override
    public ItemStack getMainHandItem() { return inventory.getSelected(); }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : super.getItemInHand(hand);
    }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.setItem(inventory.selected, stack);
        else super.setItemInHand(hand, stack);
    }

    public boolean addItem(ItemStack stack) { return inventory.add(stack); }

    /** Drops the stack at the player's feet as an item entity. */
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        if (stack.isEmpty()) return null;
        ItemEntity entity = new ItemEntity(level, getX(), getY(), getZ(), stack);
        level.addFreshEntity(entity);
        return entity;
    }



    public String getScoreboardName() { return name; }

    @Override
    public Component getName() { return Component.literal(name); }

    public void closeContainer() {
        containerMenu = null;
    }
}
