// Stand-in for Minecraft's BlockPos (host program, not served here): integer block coordinates.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos relative(Direction direction) {
        return new BlockPos(getX + direction.getStepX(), getY + direction.getStepY(), getZ + direction.getStepZ());
    }

    public BlockPos below() { return relative(Direction.DOWN); }
}
