// Stand-in for NeoForge's BlockTagsProvider (host program, not served here).
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider extends TagsProvider<Block> {
    protected BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
            ExistingFileHelper existingFileHelper) {
        // The file helper is dropped here; NeoForge passes it on to the tags provider.
        super(output, Registries.BLOCK, lookupProvider, BuiltInRegistries.BLOCK::getKey, modId);
    }
}
