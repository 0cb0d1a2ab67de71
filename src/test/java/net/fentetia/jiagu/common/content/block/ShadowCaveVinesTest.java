/*
 * Checks shadow berries and the two vine blocks on the server. One test plants a vine under a
 * ceiling with the berries item. It checks that an empty-handed use on a bare vine does nothing,
 * while one with BERRIES set drops one berry item and clears the property. The other places a
 * berried body block directly, picks it, and checks that both the head and body blocks give shadow
 * berries as their pick-block item.
 */
package net.fentetia.jiagu.common.content.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fentetia.jiagu.register.content.ModBlocks;
import net.fentetia.jiagu.register.content.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.CaveVines;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;

/**
 * Shadow cave vines: planted from shadow berries, picked with an empty hand, pick-blocked as berries.
 */
class ShadowCaveVinesTest {
    /**
     * The two tests work at different positions, x 100 and x 101, with different player names.
     */
    private final StandInHost host = StandInHost.get();

    private static InteractionResult useEmptyHanded(ServerPlayer player, BlockPos pos) {
        // Calls the block state's empty-hand use directly, as a click on the block's bottom face.
        return player.level().getBlockState(pos).useWithoutItem(player.level(), player, new BlockHitResult(pos, Direction.DOWN));
    }

    /**
     * Counts shadow-berry item entities in the whole level, so the tests compare against a count
     * taken beforehand rather than expecting zero.
     */
    private static long droppedBerries(ServerLevel level) {
        return level.getAllEntities().stream()
                .filter(e -> e instanceof ItemEntity item && item.getItem().is(ModItems.SHADOW_BERRIES.get())).count();
    }

    @Test
    void berriesPlantTheVineAndAVineWithBerriesIsPicked() {
        ServerPlayer player = host.join("VinePicker");
        // Two berries in the selected hotbar slot, so one should remain after planting.
        player.getInventory().items.set(player.getInventory().selected, new ItemStack(ModItems.SHADOW_BERRIES.get(), 2));
        BlockPos ceiling = new BlockPos(100, 64, 0);

        // A click on the ceiling's bottom face places the vine in the block below it.
        InteractionResult planted = ModItems.SHADOW_BERRIES.get().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(ceiling, Direction.DOWN)));

        BlockPos vine = ceiling.below();
        BlockState state = player.level().getBlockState(vine);
        assertTrue(planted.consumesAction());
        assertTrue(state.is(ModBlocks.SHADOW_CAVE_VINES.get()));
        assertEquals(1, player.getMainHandItem().getCount());
        long before = droppedBerries(player.serverLevel());
        // A fresh vine without berries returns PASS and drops nothing.
        assertEquals(InteractionResult.PASS, useEmptyHanded(player, vine));
        assertEquals(before, droppedBerries(player.serverLevel()));

        // Flag 2 sends the change to clients without updating neighbouring blocks.
        player.level().setBlock(vine, state.setValue(CaveVines.BERRIES, true), 2);
        assertTrue(useEmptyHanded(player, vine).consumesAction());

        // Picking drops exactly one berry entity and resets BERRIES on the same block.
        assertEquals(before + 1, droppedBerries(player.serverLevel()));
        assertFalse(player.level().getBlockState(vine).getValue(CaveVines.BERRIES));
    }

    @Test
    void theBodyIsPickedTooAndBothPickBlockAsShadowBerries() {
        ServerPlayer player = host.join("VineBody");
        BlockPos body = new BlockPos(101, 63, 0);
        // A body block with BERRIES true, placed on its own without a head block.
        BlockState bodyState = ModBlocks.SHADOW_CAVE_VINES_PLANT.get().defaultBlockState().setValue(CaveVines.BERRIES, true);
        player.level().setBlock(body, bodyState, 2);
        long before = droppedBerries(player.serverLevel());

        assertTrue(useEmptyHanded(player, body).consumesAction());

        assertEquals(before + 1, droppedBerries(player.serverLevel()));
        // The body state and the head's default state both give shadow berries as their pick-block
        // item.
        assertTrue(bodyState.getCloneItemStack(player.level(), body).is(ModItems.SHADOW_BERRIES.get()));
        assertTrue(ModBlocks.SHADOW_CAVE_VINES.get().defaultBlockState().getCloneItemStack(player.level(), body).is(ModItems.SHADOW_BERRIES.get()));
    }
}
