/*
 * Declares item and block tag keys in the jiagureappear namespace. A key only names a tag; which
 * items or blocks belong to it comes from tag data loaded by the game. Two private helpers, one
 * per registry, build every key, so each constant gives only its path.
 */
package net.fentetia.jiagu.register.system;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * 物品与方块标签。
 */
public class ModTags {
    /**
     * A TagKey compares by registry and id, so a second key built from the same name equals the
     * one held here.
     */
    public static final TagKey<Item> INVALID_TO_CHARACTERS = item("invalid_to_characters");
    public static final TagKey<Item> INVALID_TO_BE_RUBBED = item("invalid_to_be_rubbed");
    public static final TagKey<Item> JIAGU_MATERIALS = item("jiagu_materials");
    public static final TagKey<Item> RUBBING_INKS = item("rubbing_inks");

    // 本模组附魔可附之物
    public static final TagKey<Item> IGNITING_ENCHANTABLE = item("igniting_enchantable");
    /**
     * Each key below follows the pattern name_enchantable, giving ids such as
     * jiagureappear:flurry_enchantable.
     */
    public static final TagKey<Item> CREMATION_ENCHANTABLE = item("cremation_enchantable");
    public static final TagKey<Item> INQUISITIVENESS_ENCHANTABLE = item("inquisitiveness_enchantable");
    public static final TagKey<Item> FLURRY_ENCHANTABLE = item("flurry_enchantable");
    public static final TagKey<Item> WUTHERING_ENCHANTABLE = item("wuthering_enchantable");
    public static final TagKey<Item> BENEVOLENCE_ENCHANTABLE = item("benevolence_enchantable");
    public static final TagKey<Item> HIPPOCRATES_ENCHANTABLE = item("hippocrates_enchantable");
    public static final TagKey<Item> PANACEA_ENCHANTABLE = item("panacea_enchantable");
    public static final TagKey<Item> MALADY_ENCHANTABLE = item("malady_enchantable");
    public static final TagKey<Item> MASSIVENESS_ENCHANTABLE = item("massiveness_enchantable");
    public static final TagKey<Item> AFTERSHOCK_ENCHANTABLE = item("aftershock_enchantable");
    public static final TagKey<Item> KNIFE_ENCHANTABLE = item("knife_enchantable");

    /**
     * Created against the block registry, so these are tested on block states rather than on item
     * stacks.
     */
    public static final TagKey<Block> JIAGU_LUCKY_BLOCKS = block("jiagu_lucky_blocks");
    public static final TagKey<Block> WENCHANG_ALTARS = block("wenchang_altars");
    /**
     * The constant's name differs from its path: the tag id is jiagureappear:villager_job_sites.
     */
    public static final TagKey<Block> VILLAGER_JOB_SITES_BLOCK = block("villager_job_sites");

    /**
     * Builds, for example, jiagureappear:rubbing_inks in the item registry. fromNamespaceAndPath
     * throws on a path with characters other than lowercase letters, digits and _ - . /. Because
     * this runs during class initialisation, one bad name would fail the whole class load.
     */
    private static TagKey<Item> item(String name) {
        return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("jiagureappear", name));
    }

    /**
     * Same as item, but against the block registry, so an item tag and a block tag with the same
     * path remain distinct keys.
     */
    private static TagKey<Block> block(String name) {
        return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("jiagureappear", name));
    }
}
