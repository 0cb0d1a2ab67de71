// Stand-in for Minecraft's BlockBehaviour (host program, not served here): what a block does when used.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        float strength;
        boolean randomTicks;
        boolean noCollision;

        public static Properties of() { return new Properties(); }

        public Properties strength(float strength) {
            // The game sets both hardness and blast resistance from this value, while this stub
            // keeps it in a single field.
            this.strength = strength;
            return this;
        }

        public Properties instabreak() { return strength(0.0F); }

        public Properties randomTicks() {
            this.randomTicks = true;
            return this;
        }

        public Properties noCollission() {
            this.noCollision = true;
            return this;
        }
    }
}
