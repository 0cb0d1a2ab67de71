/*
 * Keeps a talisman's spell in the SPELL data component. setSpell wraps an enchantment and a level
 * into a Spell record, and getSpell reads it back.
 */
package net.fentetia.jiagu.common.content.item;

import net.fentetia.jiagu.common.system.datacomponent.Spell;
import net.fentetia.jiagu.register.system.ModDataComponents;
import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * 符箓：所载方术（附魔与等级）存于数据组件。
 */
public class TaoistTalismanItem extends Item {

    public TaoistTalismanItem(Properties properties) {
        super(properties);
    }

    public static void setSpell(ItemStack stack, Holder<Enchantment> enchantment, int level) {
        // The level is not checked here; Spell.isEmpty counts a level of zero or below as no
        // spell.
        stack.set(ModDataComponents.SPELL.get(), new Spell(enchantment, level));
    }

    /** Never null: a talisman without a spell gives {@link Spell#EMPTY}. */
    public static Spell getSpell(ItemStack stack) {
        Spell spell = stack.get(ModDataComponents.SPELL.get());
        return spell == null ? Spell.EMPTY : spell;
    }
}
