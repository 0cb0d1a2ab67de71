// Stand-in for Minecraft's CaveVines (host program, not served here): vines that may bear glow berries.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public interface CaveVines {
    BooleanProperty BERRIES = BlockStateProperties.BERRIES;

    /** Picks the berries of a vine that bears them. */
    static InteractionResult use(Entity entity, BlockState state, Level level, BlockPos pos) {
        if (!state.getValue(BERRIES)) return InteractionResult.PASS;
        Block.popResource(level, pos, new ItemStack(Items.GLOW_BERRIES, 1));
        level.setBlock(pos, state.setValue(BERRIES, false), Block.UPDATE_CLIENTS);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    static boolean hasGlowBerries(BlockState state) {
        return state.hasProperty(BERRIES) && state.getValue(BERRIES);
    }
}
