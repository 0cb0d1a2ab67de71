// Stand-in for Minecraft's BlockPos (host program, not served here): integer block coordinates.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos relative(Direction direction) {
        return new BlockPos(getX + direction.getStepX(), getY + direction.getStepY(), getZ + direction.getStepZ());
    }

    public BlockPos below() { return relative(Direction.DOWN); }
}
