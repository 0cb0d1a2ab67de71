// Stand-in for Minecraft's BlockStateProperties (host program, not served here).
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
    public static final BooleanProperty BERRIES = BooleanProperty.create("berries");
    public static final IntegerProperty AGE_25 = IntegerProperty.create("age", 0, 25);
}
