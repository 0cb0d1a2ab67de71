// Stand-in for Minecraft's LivingEntity (host program, not served here): hands and item use.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private ItemStack offhand = ItemStack.EMPTY;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private InteractionHand useItemHand = InteractionHand.MAIN_HAND;
    private HumanoidArm mainArm = HumanoidArm.RIGHT;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : offhand; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.OFF_HAND) offhand = stack;
    }

    /**
     * Always empty, and setItemInHand ignores MAIN_HAND; Minecraft keeps the main-hand stack in an
     * equipment slot.
     */
    public ItemStack getMainHandItem() { return ItemStack.EMPTY; }

    public HumanoidArm getMainArm() { return mainArm; }

    public void setMainArm(HumanoidArm arm) { mainArm = arm; }

    /**
     * The remaining use time never counts down and the use never ends here, unlike Minecraft's
     * per-tick update.
     */
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (!stack.isEmpty() && !isUsingItem()) {
            useItem = stack;
            useItemHand = hand;
            useItemRemaining = stack.getUseDuration(this);
        }
    }

    public boolean isUsingItem() { return !useItem.isEmpty(); }

    public ItemStack getUseItem() { return useItem; }

    public int getUseItemRemainingTicks() { return useItemRemaining; }

    public InteractionHand getUsedItemHand() { return useItemHand; }

}
