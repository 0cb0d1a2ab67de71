/*
 * Defines the body (non-tip) segments of the shadow cave vine, reusing vanilla cave vine behaviour
 * with shadow-specific hooks. It points the vanilla growth logic at the shadow head block, returns
 * shadow berries on pick-block, and hands empty-hand clicks to the static use helper in
 * ShadowCaveVinesBlock.
 */
package net.fentetia.jiagu.common.content.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.fentetia.jiagu.register.content.ModBlocks;
import net.fentetia.jiagu.register.content.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.CaveVinesPlantBlock;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

@ParametersAreNonnullByDefault
public class ShadowCaveVinesPlantBlock extends CaveVinesPlantBlock {

   public ShadowCaveVinesPlantBlock(final Properties properties) {
      super(properties);
   }

   /**
    * Pick-block yields shadow berries rather than a vine item, whatever the block state.
    */
   @Override
   public @NotNull ItemStack getCloneItemStack(
      final LevelReader level, final BlockPos position, final BlockState blockState
   ) { return new ItemStack(ModItems.SHADOW_BERRIES.get()); }

   /**
    * The inherited body logic uses this to know which block forms the growing tip of this vine.
    */
   @Override
   protected @NotNull GrowingPlantHeadBlock getHeadBlock() {
      return ModBlocks.SHADOW_CAVE_VINES.get();
   }

   /**
    * Empty-hand interaction goes through the same static helper as ShadowCaveVinesBlock, with the
    * arguments reordered to match its signature.
    */
   @Override
   protected @NotNull InteractionResult useWithoutItem(
      final BlockState state,
      final Level level,
      final BlockPos position,
      final Player player,
      final BlockHitResult hitResult
   ) { return ShadowCaveVinesBlock.use(player, state, level, position); }
}
