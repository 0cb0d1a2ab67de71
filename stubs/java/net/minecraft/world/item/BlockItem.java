// Stand-in for Minecraft's BlockItem (host program, not served here): an item that places its block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() { return block; }

    /** Places the block against the clicked face and uses one item. */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        if (!context.getLevel().getBlockState(pos).isAir()) return InteractionResult.FAIL;
        context.getLevel().setBlock(pos, block.defaultBlockState(), 3);
        context.getItemInHand().shrink(1);
        return InteractionResult.sidedSuccess(context.getLevel().isClientSide);
    }

    @Override
    public String getDescriptionId() { return block.getDescriptionId(); }
}
