/*
 * Declares the mod's items on one deferred register, which ModBlocks also fills with block items.
 * The character, prescription and talisman items keep their data in data components, and the four
 * chargeable items stack only to one. Shadow berries are a food giving 2 nutrition and 0.1
 * saturation, and they also place the shadow cave vine head block.
 */
package net.fentetia.jiagu.register.content;

import net.fentetia.jiagu.common.content.item.BiaoGaleAmethystItem;
import net.fentetia.jiagu.common.content.item.CharacterItem;
import net.fentetia.jiagu.common.content.item.LeiStonesAmethystItem;
import net.fentetia.jiagu.common.content.item.PrescriptionItem;
import net.fentetia.jiagu.common.content.item.PrescriptionUserItem;
import net.fentetia.jiagu.common.content.item.TaoistTalismanItem;
import net.fentetia.jiagu.common.content.item.YiConflagrantAmethystItem;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * 物品注册。方块物品由 ModBlocks 注册到同一个 ITEMS。
 */
public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("jiagureappear");

    /**
     * One item type serves every character; the inscription component decides which character a
     * stack shows.
     */
    public static final DeferredItem<CharacterItem> CHARACTER_ITEM = ITEMS.registerItem("character", CharacterItem::new);
    public static final DeferredItem<PrescriptionItem> PRESCRIPTION = ITEMS.registerItem("prescription", PrescriptionItem::new);
    /**
     * Plain item with default properties and no class of its own.
     */
    public static final DeferredItem<Item> EMPTY_PRESCRIPTION = ITEMS.registerSimpleItem("empty_prescription");
    public static final DeferredItem<TaoistTalismanItem> TAOIST_TALISMAN = ITEMS.registerItem("taoist_talisman", TaoistTalismanItem::new);

    // 蓄力铭文物品
    public static final DeferredItem<PrescriptionUserItem> PRESCRIPTION_USER = ITEMS.registerItem("prescription_user", PrescriptionUserItem::new, new Item.Properties().stacksTo(1));
    /**
     * Like the prescription pouch above, each amethyst is capped at one per stack, so a charged
     * item is never part of a larger stack.
     */
    public static final DeferredItem<YiConflagrantAmethystItem> YI_CONFLAGRANT_AMETHYST = ITEMS.registerItem("yi_conflagrant_amethyst", YiConflagrantAmethystItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredItem<LeiStonesAmethystItem> LEI_STONES_AMETHYST = ITEMS.registerItem("lei_stones_amethyst", LeiStonesAmethystItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredItem<BiaoGaleAmethystItem> BIAO_GALE_AMETHYST = ITEMS.registerItem("biao_gale_amethyst", BiaoGaleAmethystItem::new, new Item.Properties().stacksTo(1));

    // 影莓：可食，亦可如发光浆果般种下影洞藤。
    public static final DeferredItem<ItemNameBlockItem> SHADOW_BERRIES = ITEMS.registerItem("shadow_berries",
            properties -> new ItemNameBlockItem(ModBlocks.SHADOW_CAVE_VINES.get(), properties),
            new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.1F).build()));
}
