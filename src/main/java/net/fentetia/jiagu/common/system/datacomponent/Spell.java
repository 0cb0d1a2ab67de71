/*
 * Immutable spell value stored on talismans: an enchantment reference and an integer level. CODEC
 * reads and writes both fields, and EMPTY stands for no spell.
 */
package net.fentetia.jiagu.common.system.datacomponent;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * 方术：符箓所载的附魔与等级。
 *
 * @param enchantment 附魔，空方术为 null
 * @param level       等级
 */
public record Spell(@Nullable Holder<Enchantment> enchantment, int level) {
    public static final Spell EMPTY = new Spell(null, 0);

    public static final Codec<Spell> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Enchantment.CODEC.fieldOf("enchantment").forGetter(Spell::enchantment),
            Codec.INT.fieldOf("level").forGetter(Spell::level)
    ).apply(instance, Spell::new));

    public boolean isEmpty() {
        // Either condition alone makes the spell empty, so new Spell(e, 0) counts as empty even
        // though it has an enchantment.
        return this.enchantment == null || this.level <= 0;
    }

    @Nullable
    public Holder<Enchantment> getEnchantment() {
        return this.enchantment;
    }
}
