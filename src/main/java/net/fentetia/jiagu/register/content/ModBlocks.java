/*
 * Declares the mod's blocks on one deferred register. Plain blocks go through registerWithItem,
 * which registers the block with strength 2.0 and adds a block item of the same name to
 * ModItems.ITEMS. The two shadow cave vine blocks are registered directly with their own
 * properties and get no block item. The fields run when the entry point first touches BLOCKS, so
 * every entry exists before the register is attached to the bus.
 */
package net.fentetia.jiagu.register.content;

import java.util.function.Function;

import net.fentetia.jiagu.common.content.block.ShadowCaveVinesBlock;
import net.fentetia.jiagu.common.content.block.ShadowCaveVinesPlantBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * 方块注册。除影洞藤外，每个方块都有同名方块物品（见 ModItems）。
 */
public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("jiagureappear");

    /**
     * Each of these is a plain Block with no behaviour beyond its shared properties.
     */
    public static final DeferredBlock<Block> CHARACTER_DISASSEMBLER = registerWithItem("character_disassembler", Block::new);
    public static final DeferredBlock<Block> AUTO_DISASSEMBLER = registerWithItem("auto_disassembler", Block::new);
    public static final DeferredBlock<Block> CANGJIE_DING_TRIPOD = registerWithItem("cangjie_ding_tripod", Block::new);
    public static final DeferredBlock<Block> CANGJIE_MORPHER = registerWithItem("cangjie_morpher", Block::new);
    public static final DeferredBlock<Block> YAOWANG_GOURD = registerWithItem("yaowang_gourd", Block::new);
    public static final DeferredBlock<Block> RUBBING_TABLE = registerWithItem("rubbing_table", Block::new);
    public static final DeferredBlock<Block> RUBBING_MACHINE = registerWithItem("rubbing_machine", Block::new);
    public static final DeferredBlock<Block> GOLDEN_BRICKS = registerWithItem("golden_bricks", Block::new);
    public static final DeferredBlock<Block> WENCHANG_ALTAR = registerWithItem("wenchang_altar", Block::new);
    public static final DeferredBlock<Block> ERUDITE_WENCHANG_ALTAR = registerWithItem("erudite_wenchang_altar", Block::new);
    public static final DeferredBlock<Block> LUCKY_JIAGU_BLOCK = registerWithItem("lucky_jiagu_block", Block::new);
    public static final DeferredBlock<Block> LUCKY_JIAGU_BLOCK_IRON = registerWithItem("lucky_jiagu_block_iron", Block::new);
    public static final DeferredBlock<Block> LUCKY_JIAGU_BLOCK_GOLD = registerWithItem("lucky_jiagu_block_gold", Block::new);
    public static final DeferredBlock<Block> LUCKY_JIAGU_BLOCK_COPPER = registerWithItem("lucky_jiagu_block_copper", Block::new);
    public static final DeferredBlock<Block> LUCKY_JIAGU_BLOCK_DIAMOND = registerWithItem("lucky_jiagu_block_diamond", Block::new);

    // 影洞藤：头与身，由影莓种下，无方块物品。
    public static final DeferredBlock<ShadowCaveVinesBlock> SHADOW_CAVE_VINES =
            BLOCKS.registerBlock("shadow_cave_vines", ShadowCaveVinesBlock::new, BlockBehaviour.Properties.of().randomTicks().noCollission().instabreak());
    /**
     * Unlike the head, the body is registered without random ticks, so growth ticks reach only the
     * head block; both have no collision and break instantly.
     */
    public static final DeferredBlock<ShadowCaveVinesPlantBlock> SHADOW_CAVE_VINES_PLANT =
            BLOCKS.registerBlock("shadow_cave_vines_plant", ShadowCaveVinesPlantBlock::new, BlockBehaviour.Properties.of().noCollission().instabreak());

    private static <B extends Block> DeferredBlock<B> registerWithItem(String name, Function<BlockBehaviour.Properties, B> factory) {
        // strength sets hardness and blast resistance to the same value, so every block made here
        // shares both.
        DeferredBlock<B> block = BLOCKS.registerBlock(name, factory, BlockBehaviour.Properties.of().strength(2.0F));
        // The block item is registered under the block's own name, so the block and its item share
        // one id.
        ModItems.ITEMS.registerSimpleBlockItem(block);
        return block;
    }
}
