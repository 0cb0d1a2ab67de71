// Stand-in for Minecraft's LevelReader (host program, not served here).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelReader {
    BlockState getBlockState(BlockPos pos);
}
