// Stand-in for Minecraft's Block (host program, not served here): a registered block with its states.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_CLIENTS = 2;

    private BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder builder = new StateDefinition.Builder();
        createBlockStateDefinition(builder);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : builder.properties) values.put(property, null);
        this.defaultState = new BlockState(this, values);
    }

    protected void createBlockStateDefinition(StateDefinition.Builder builder) {
    }

    protected final void registerDefaultState(BlockState state) { this.defaultState = state; }

    public final BlockState defaultBlockState() { return defaultState; }

    public boolean isAir() { return false; }

    /** The block item of the same id, or AIR when the block has none. */
    @Override
    public Item asItem() {
        // Looks the item up by the block's id, where the game maps each block to its block item,
        // so that cave vines give glow berries.
        return BuiltInRegistries.ITEM.get(BuiltInRegistries.BLOCK.getKey(this));
    }

    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        return "block." + id.getNamespace() + "." + id.getPath();
    }

    /** Drops the stack at the block as an item entity. */
    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        if (!level.isClientSide && !stack.isEmpty()) {
            // Spawns at the exact centre, where the game adds random jitter and honours the block
            // drops game rule.
            level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
        }
    }

    @Override
    public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
