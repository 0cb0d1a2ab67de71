// Stand-in for Minecraft's BlockTags (host program, not served here): the vanilla block tag keys the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> MINEABLE_WITH_AXE = bind("mineable/axe");
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = bind("mineable/pickaxe");
    public static final TagKey<Block> NEEDS_STONE_TOOL = bind("needs_stone_tool");
    public static final TagKey<Block> NEEDS_IRON_TOOL = bind("needs_iron_tool");
    public static final TagKey<Block> GUARDED_BY_PIGLINS = bind("guarded_by_piglins");

    private BlockTags() {}

    private static TagKey<Block> bind(String path) {
        return TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(path));
    }
}
