// Stand-in for Minecraft's MobEffectCategory (host program, not served here).
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL, HARMFUL, NEUTRAL }
