// Stand-in for Minecraft's GrowingPlantBodyBlock (host program, not served here): the body of a plant
// column, paired with its head block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public abstract class GrowingPlantBodyBlock extends Block {
    protected GrowingPlantBodyBlock(Properties properties) {
        super(properties);
    }

    protected abstract GrowingPlantHeadBlock getHeadBlock();

    @Override
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        return new ItemStack(getHeadBlock());
    }
}
