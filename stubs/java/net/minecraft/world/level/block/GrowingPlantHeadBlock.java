// Stand-in for Minecraft's GrowingPlantHeadBlock (host program, not served here): the growing tip of a
// plant column, paired with its body block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class GrowingPlantHeadBlock extends Block {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_25;

    protected GrowingPlantHeadBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder builder) {
        builder.add(AGE);
    }

    protected abstract Block getBodyBlock();
}
