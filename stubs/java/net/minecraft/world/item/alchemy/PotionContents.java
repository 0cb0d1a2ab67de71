// Stand-in for Minecraft's PotionContents (host program, not served here): the potion a stack holds.
package net.minecraft.world.item.alchemy;

import java.util.Optional;

import net.minecraft.core.Holder;

public record PotionContents(Optional<Holder<Potion>> potion) {
    public static final PotionContents EMPTY = new PotionContents(Optional.empty());

    public PotionContents(Holder<Potion> potion) {
        this(Optional.of(potion));
    }
}
