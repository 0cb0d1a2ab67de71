/*
 * Head block of the shadow cave vine, built on vanilla cave vines and their BERRIES state. Instead
 * of glow berries it yields shadow berries. Clicking the block without an item goes through use,
 * which picks ripe berries. getBodyBlock tells the inherited growth logic which block forms the
 * stem, and pick-block also gives the berries.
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CaveVinesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

/**
 * The head of a shadow cave vine; its body is ShadowCaveVinesPlantBlock.
 */
@ParametersAreNonnullByDefault
public class ShadowCaveVinesBlock extends CaveVinesBlock {

   public ShadowCaveVinesBlock(final Properties properties) {
      super(properties);
   }

   /**
    * Picks the shadow berries of a vine that bears them, as glow berries are picked from cave
    * vines; a vine without berries gives nothing.
    */
   public static InteractionResult use(
      final Player player, final BlockState state, final Level level, final BlockPos position
   ) {
      // With no berries the result is PASS, so the click falls through to other handling.
      if (!state.getValue(BERRIES)) {
         return InteractionResult.PASS;
      }
      Block.popResource(level, position, new ItemStack(ModItems.SHADOW_BERRIES.get(), 1));
      // UPDATE_CLIENTS sends the berry-less state to clients without a neighbour update, so the
      // vine stays in place with only its berries removed.
      level.setBlock(position, state.setValue(BERRIES, false), Block.UPDATE_CLIENTS);
      // sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME on the server.
      return InteractionResult.sidedSuccess(level.isClientSide);
   }

   @Override
   protected @NotNull Block getBodyBlock() {
      // The inherited growing-plant logic uses this block for the stem segments, so the head and
      // body stay of the shadow kind.
      return ModBlocks.SHADOW_CAVE_VINES_PLANT.get();
   }

   /**
    * The vine has no block item, so pick-block gives the berries that plant it.
    */
   @Override
   public @NotNull ItemStack getCloneItemStack(
      final LevelReader level, final BlockPos position, final BlockState blockState
   ) { return new ItemStack(ModItems.SHADOW_BERRIES.get()); }

   @Override
   protected @NotNull InteractionResult useWithoutItem(
      final BlockState state,
      final Level level,
      final BlockPos position,
      final Player player,
      final BlockHitResult hitResult
   ) { return use(player, state, level, position); }
}
