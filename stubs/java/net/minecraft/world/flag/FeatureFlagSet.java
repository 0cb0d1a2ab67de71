// Stand-in for Minecraft's FeatureFlagSet (host program, not served here): no flags are modelled.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    public static final FeatureFlagSet EMPTY = new FeatureFlagSet();
}
