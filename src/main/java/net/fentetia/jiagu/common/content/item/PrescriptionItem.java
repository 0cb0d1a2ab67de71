/*
 * Keeps one mob effect on a prescription stack in the EFFECT data component. setEffect stores a
 * registry holder, and getEffect resolves that holder back to the effect.
 */
package net.fentetia.jiagu.common.content.item;

import javax.annotation.Nullable;

import net.fentetia.jiagu.register.system.ModDataComponents;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * 药方：所载效果存于数据组件。
 */
public class PrescriptionItem extends Item {

    public PrescriptionItem(Properties properties) {
        super(properties);
    }

    public static void setEffect(ItemStack stack, Holder<MobEffect> effect) {
        // Writing the component overwrites any effect already stored.
        stack.set(ModDataComponents.EFFECT.get(), effect);
    }

    /** Null when the prescription carries no effect. */
    @Nullable
    public static MobEffect getEffect(ItemStack stack) {
        Holder<MobEffect> effect = stack.get(ModDataComponents.EFFECT.get());
        // A missing component yields null rather than a default effect.
        return effect == null ? null : effect.value();
    }
}
