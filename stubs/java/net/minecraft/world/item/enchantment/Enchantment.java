// Stand-in for Minecraft's Enchantment (host program, not served here): a data-driven enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

public record Enchantment(Component description, int maxLevel) {
    public static final com.mojang.serialization.Codec<net.minecraft.core.Holder<Enchantment>> CODEC = new com.mojang.serialization.Codec<>() {};
}
