// Stand-in for Minecraft's CaveVinesPlantBlock (host program, not served here): the body of a cave vine.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Unlike the game's block, this one cannot be bonemealed to grow berries.
 */
public class CaveVinesPlantBlock extends GrowingPlantBodyBlock implements CaveVines {
    public CaveVinesPlantBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(BERRIES, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder builder) {
        builder.add(BERRIES);
    }

    @Override
    protected GrowingPlantHeadBlock getHeadBlock() { return (GrowingPlantHeadBlock) Blocks.CAVE_VINES; }

    @Override
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        return new ItemStack(Items.GLOW_BERRIES);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return CaveVines.use(player, state, level, pos);
    }
}
