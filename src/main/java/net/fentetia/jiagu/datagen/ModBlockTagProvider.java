/*
 * Generates the block tag data for the jiagureappear namespace during data generation. The
 * superclass calls addTags, which fills vanilla tool and tier tags and the mod's own tags with
 * blocks fetched from their registry holders. A block can sit in several tags at once, as the
 * golden bricks do in the pickaxe, iron tier and piglin tags.
 */
package net.fentetia.jiagu.datagen;

import java.util.concurrent.CompletableFuture;

import javax.annotation.ParametersAreNonnullByDefault;

import net.fentetia.jiagu.register.content.ModBlocks;
import net.fentetia.jiagu.register.system.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

@ParametersAreNonnullByDefault
public class ModBlockTagProvider extends BlockTagsProvider {

    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        // The string passed here is the namespace the generated tag files are written under.
        super(output, lookupProvider, "jiagureappear", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // 注册方块的挖掘工具标签:
        this.tag(BlockTags.MINEABLE_WITH_AXE).add(
                ModBlocks.RUBBING_TABLE.get(),
                ModBlocks.YAOWANG_GOURD.get()
        );
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE).add(
                ModBlocks.GOLDEN_BRICKS.get(),
                ModBlocks.CANGJIE_DING_TRIPOD.get(),
                ModBlocks.CHARACTER_DISASSEMBLER.get(),
                ModBlocks.AUTO_DISASSEMBLER.get(),
                ModBlocks.CANGJIE_MORPHER.get(),
                ModBlocks.WENCHANG_ALTAR.get(),
                ModBlocks.ERUDITE_WENCHANG_ALTAR.get(),
                ModBlocks.RUBBING_MACHINE.get()
        );

        // Only part of the pickaxe list gets a tier tag here; the two altars are left out, so this
        // provider gives them no tier requirement.
        this.tag(BlockTags.NEEDS_STONE_TOOL).add(
                ModBlocks.CANGJIE_DING_TRIPOD.get(),
                ModBlocks.CHARACTER_DISASSEMBLER.get(),
                ModBlocks.CANGJIE_MORPHER.get(),
                ModBlocks.AUTO_DISASSEMBLER.get(),
                ModBlocks.RUBBING_MACHINE.get()
        );
        this.tag(BlockTags.NEEDS_IRON_TOOL).add(
                ModBlocks.GOLDEN_BRICKS.get()
        );

        this.tag(ModTags.JIAGU_LUCKY_BLOCKS).add(
                ModBlocks.LUCKY_JIAGU_BLOCK.get(),
                ModBlocks.LUCKY_JIAGU_BLOCK_IRON.get(),
                ModBlocks.LUCKY_JIAGU_BLOCK_GOLD.get(),
                ModBlocks.LUCKY_JIAGU_BLOCK_COPPER.get(),
                ModBlocks.LUCKY_JIAGU_BLOCK_DIAMOND.get()
        );

        this.tag(ModTags.WENCHANG_ALTARS).add(
                ModBlocks.WENCHANG_ALTAR.get(),
                ModBlocks.ERUDITE_WENCHANG_ALTAR.get()
        );

        // Vanilla piglins turn hostile when a player breaks a block in this tag, so this makes the
        // golden bricks behave like gold blocks in that respect.
        this.tag(BlockTags.GUARDED_BY_PIGLINS).add(
                ModBlocks.GOLDEN_BRICKS.get()
        );

        this.tag(ModTags.VILLAGER_JOB_SITES_BLOCK)
                .add(ModBlocks.RUBBING_TABLE.get());
    }
}
