/*
 * Base for held items that charge while in use. use starts using the item in the given hand and
 * returns consume. getUseDuration makes that use last an hour of ticks, so in practice it ends
 * only when the player releases the button.
 */
package net.fentetia.jiagu.common.content.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * 蓄力铭文物品：使用即开始蓄力，持续至松开。手持蓄力时的举臂姿势见 JiaguInscriptionPoseMixin。
 */
public abstract class ChargeableInscriptionItem extends Item {
    /** One hour of ticks, as bows use, so the use lasts until it is released. */
    private static final int USE_DURATION = 72000;

    protected ChargeableInscriptionItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        player.startUsingItem(hand);
        // consume marks the click as handled and keeps the same stack, without the arm swing that
        // success gives.
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return USE_DURATION;
    }
}
