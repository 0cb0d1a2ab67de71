// Stand-in for Minecraft's FeatureFlags (host program, not served here).
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final FeatureFlagSet VANILLA_SET = FeatureFlagSet.EMPTY;
    public static final FeatureFlagSet DEFAULT_FLAGS = FeatureFlagSet.EMPTY;
}
