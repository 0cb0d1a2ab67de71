/*
 * Static accessors for a character stack's inscription, kept in the INSCRIPTION data component, so
 * one item type can carry any character.
 */
package net.fentetia.jiagu.common.content.item;

import net.fentetia.jiagu.register.system.ModDataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * 甲骨文字：题字存于数据组件，题字不同则不可堆叠。
 */
public class CharacterItem extends Item {

    public CharacterItem(Properties properties) {
        super(properties);
    }

    /** Never null: a stack without an inscription gives the empty string. */
    public static String getInscription(ItemStack stack) {
        String inscription = stack.get(ModDataComponents.INSCRIPTION.get());
        return inscription == null ? "" : inscription;
    }

    public static void setInscription(ItemStack stack, String inscription) {
        // Setting the component replaces any inscription already on the stack.
        stack.set(ModDataComponents.INSCRIPTION.get(), inscription);
    }
}
