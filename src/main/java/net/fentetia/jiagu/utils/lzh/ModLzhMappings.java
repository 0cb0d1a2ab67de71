/*
 * Fills lookup tables owned by LzhMappings with display strings for blocks, items, effects,
 * enchantments and entities from optional mods, keyed by full registry id. initialize is the only
 * public entry and runs four private methods in a fixed order. Each method wraps its puts in
 * ModUtils.isModLoaded checks, and every key inside a guard starts with the very id that guard
 * tests. Enchantment entries go into two tables under one shared key, so those writes come in
 * pairs. The shown code only writes these tables and never reads them, so a missing or misspelled
 * entry shows up only where the tables are read.
 */
package net.fentetia.jiagu.utils.lzh;

import static net.fentetia.jiagu.utils.lzh.LzhMappings.BLOCK_MAP;
import static net.fentetia.jiagu.utils.lzh.LzhMappings.ITEM_MAP;

import net.fentetia.jiagu.utils.ModUtils;

/**
 * Adds display text for other mods' blocks and items to BLOCK_MAP and ITEM_MAP, which are
 * statically imported from LzhMappings. This class keeps no state of its own. Keys are full
 * registry ids, a namespace and a path in lowercase as registry ids require. A key that differs
 * from the real id in case or spelling simply never matches.
 * Private setup methods register effect, enchantment and entity name mappings
 * for optional mods, each only when that mod is loaded.
 */
public class ModLzhMappings {

	/**
	 * Runs every setup method. LzhMappings calls it after its built-in tables and before config
	 * is read.
	 */
	public static void initialize() {
		// Block and item names go in first, then effects, enchantments and entities. The four
		// methods write to separate tables: BLOCK_MAP with ITEM_MAP, EFFECT_MAP, ENCHANTMENT_MAP
		// with MOD_RECEIVER_MAP, and ENTITY_MAP. None of them reads what another wrote, so within
		// the shown code no method relies on an earlier one having run.
		initializeBlocks();
		// Effects get their own isModLoaded checks instead of reusing the answers from the block
		// step. Each table's entries therefore depend only on what that call returns at this
		// point.
		initializeEffects();
		// This is the only step that writes two tables for each entry. The two tables must keep
		// matching key sets, so pairs added there have to stay together.
		initializeEnchantments();
		// Entity names come last and are guarded by a single mod check. When that mod is absent
		// the step adds nothing and returns.
		initializeEntities();
	}

	/**
	 * Registers name mappings for blocks and items of supported mods, each group only
	 * when its mod is loaded.
	 */
	private static void initializeBlocks() {

		// 農夫樂事 Farmer's Delight
		if (ModUtils.isModLoaded("farmersdelight")) {
			// 烹飪方塊
			BLOCK_MAP.put("farmersdelight:stove", "灶");
			BLOCK_MAP.put("farmersdelight:cooking_pot", "\u70f9\u91dc");
			// Each put pairs one complete id with one string. Nothing in this class builds a key
			// or a value from parts, so an id of this mod that has no line of its own here gets no
			// entry from this class.
			BLOCK_MAP.put("farmersdelight:skillet", "\u943a");
			BLOCK_MAP.put("farmersdelight:basket", "籃");
			BLOCK_MAP.put("farmersdelight:cutting_board", "俎");

			// 蔬菜方塊
			BLOCK_MAP.put("farmersdelight:carrot_crate", "\u80e1\u8606\u83d4\u7c0d");
			// Each crate id has its own line; no crate name is derived from a crop entry. A new
			// crate in this mod gets no name until its full id is added inside this guard.
			BLOCK_MAP.put("farmersdelight:potato_crate", "\u6d0b\u828b\u7c0d");
			BLOCK_MAP.put("farmersdelight:beetroot_crate", "\u7518\u85dc\u6839\u7c0d");
			BLOCK_MAP.put("farmersdelight:cabbage_crate", "\u7518\u85cd\u7c0d");
			BLOCK_MAP.put("farmersdelight:tomato_crate", "\u8543\u67ff\u7c0d");
			BLOCK_MAP.put("farmersdelight:onion_crate", "\u80e1\u8525\u7c0d");

			// 農作物方塊
			BLOCK_MAP.put("farmersdelight:rice_bale", "\u7a0c\u675f");
			// rice_bale and rice_bag here, and rice, rice_panicles and wild_rice further down, are
			// five separate keys. Sharing the rice_ prefix links them in no way, because every key
			// is a complete id matched as a whole string.
			BLOCK_MAP.put("farmersdelight:rice_bag", "\u7a0c\u56ca");
			BLOCK_MAP.put("farmersdelight:straw_bale", "藳芻束");

			// 工具方塊
			BLOCK_MAP.put("farmersdelight:rope", "索");
			// farmersdelight:rope above and twilightforest:rope in the later group carry the same
			// string, but they are distinct keys because the namespace is part of the key. Loading
			// either mod alone adds only its own rope, and loading both adds two entries that
			// don't overwrite each other.
			BLOCK_MAP.put("farmersdelight:safety_net", "護網");

			// 櫥櫃方塊
			BLOCK_MAP.put("farmersdelight:oak_cabinet", "柞櫥");
			// Cabinets cover eleven wood kinds, oak through warped. The last two (crimson and
			// warped) are written as escapes and the other nine as literals, which changes only
			// how the source is spelled, not the resulting String.
			BLOCK_MAP.put("farmersdelight:spruce_cabinet", "樅櫥");
			BLOCK_MAP.put("farmersdelight:birch_cabinet", "樺櫥");
			BLOCK_MAP.put("farmersdelight:jungle_cabinet", "叢莽櫥");
			BLOCK_MAP.put("farmersdelight:acacia_cabinet", "㭜櫥");
			BLOCK_MAP.put("farmersdelight:dark_oak_cabinet", "黯柞櫥");
			BLOCK_MAP.put("farmersdelight:mangrove_cabinet", "沒潮木櫥");
			BLOCK_MAP.put("farmersdelight:cherry_cabinet", "櫻櫥");
			BLOCK_MAP.put("farmersdelight:bamboo_cabinet", "竹櫥");
			BLOCK_MAP.put("farmersdelight:crimson_cabinet", "\u7dcb\u8548\u6728\u6ae5");
			BLOCK_MAP.put("farmersdelight:warped_cabinet", "\u8b4e\u8548\u6728\u6ae5");

			// 裝飾方塊
			BLOCK_MAP.put("farmersdelight:canvas_rug", "布氍");
			// The three tatami ids each get a different string. The sign groups below work the
			// other way and reuse one string across several ids.
			BLOCK_MAP.put("farmersdelight:tatami", "疊蓆塊");
			BLOCK_MAP.put("farmersdelight:full_tatami_mat", "長疊蓆");
			BLOCK_MAP.put("farmersdelight:half_tatami_mat", "短疊蓆");

			// 告示牌方塊
			BLOCK_MAP.put("farmersdelight:canvas_sign", "大布牌");

			// 各色大布牌
			BLOCK_MAP.put("farmersdelight:white_canvas_sign", "白大布牌");
			// The sixteen colours appear in the same order, white to black, in all four sign
			// families: standing, wall, hanging and wall hanging. Each family also has one
			// uncoloured id, giving 4 × 17 = 68 sign keys. With the order identical, a colour's
			// value can be checked against the same position in the other three runs.
			BLOCK_MAP.put("farmersdelight:orange_canvas_sign", "橙大布牌");
			BLOCK_MAP.put("farmersdelight:magenta_canvas_sign", "赬大布牌");
			BLOCK_MAP.put("farmersdelight:light_blue_canvas_sign", "縹大布牌");
			BLOCK_MAP.put("farmersdelight:yellow_canvas_sign", "黃大布牌");
			BLOCK_MAP.put("farmersdelight:lime_canvas_sign", "翠大布牌");
			BLOCK_MAP.put("farmersdelight:pink_canvas_sign", "紅大布牌");
			BLOCK_MAP.put("farmersdelight:gray_canvas_sign", "灰大布牌");
			BLOCK_MAP.put("farmersdelight:light_gray_canvas_sign", "蒼大布牌");
			BLOCK_MAP.put("farmersdelight:cyan_canvas_sign", "黛大布牌");
			BLOCK_MAP.put("farmersdelight:purple_canvas_sign", "紫大布牌");
			BLOCK_MAP.put("farmersdelight:blue_canvas_sign", "靛大布牌");
			BLOCK_MAP.put("farmersdelight:brown_canvas_sign", "褐大布牌");
			BLOCK_MAP.put("farmersdelight:green_canvas_sign", "綠大布牌");
			BLOCK_MAP.put("farmersdelight:red_canvas_sign", "赤大布牌");
			BLOCK_MAP.put("farmersdelight:black_canvas_sign", "黑大布牌");

			// 大布牌方塊
			BLOCK_MAP.put("farmersdelight:canvas_wall_sign", "大布牌");

			// 各色牆上大布牌
			BLOCK_MAP.put("farmersdelight:white_canvas_wall_sign", "白大布牌");
			// Each wall id gets exactly the string of its standing counterpart, so the plain and
			// _wall_ forms of one colour display the same. Changing a colour word means editing it
			// in both runs to keep them matching, and likewise in the two hanging runs below.
			BLOCK_MAP.put("farmersdelight:orange_canvas_wall_sign", "橙大布牌");
			BLOCK_MAP.put("farmersdelight:magenta_canvas_wall_sign", "赬大布牌");
			BLOCK_MAP.put("farmersdelight:light_blue_canvas_wall_sign", "縹大布牌");
			BLOCK_MAP.put("farmersdelight:yellow_canvas_wall_sign", "黃大布牌");
			BLOCK_MAP.put("farmersdelight:lime_canvas_wall_sign", "翠大布牌");
			BLOCK_MAP.put("farmersdelight:pink_canvas_wall_sign", "紅大布牌");
			BLOCK_MAP.put("farmersdelight:gray_canvas_wall_sign", "灰大布牌");
			BLOCK_MAP.put("farmersdelight:light_gray_canvas_wall_sign", "蒼大布牌");
			BLOCK_MAP.put("farmersdelight:cyan_canvas_wall_sign", "黛大布牌");
			BLOCK_MAP.put("farmersdelight:purple_canvas_wall_sign", "紫大布牌");
			BLOCK_MAP.put("farmersdelight:blue_canvas_wall_sign", "靛大布牌");
			BLOCK_MAP.put("farmersdelight:brown_canvas_wall_sign", "褐大布牌");
			BLOCK_MAP.put("farmersdelight:green_canvas_wall_sign", "綠大布牌");
			BLOCK_MAP.put("farmersdelight:red_canvas_wall_sign", "赤大布牌");
			BLOCK_MAP.put("farmersdelight:black_canvas_wall_sign", "黑大布牌");

			// 懸掛告示牌方塊
			BLOCK_MAP.put("farmersdelight:hanging_canvas_sign", "大布懸牌");

			// 各色大布懸牌
			BLOCK_MAP.put("farmersdelight:white_hanging_canvas_sign", "白大布懸牌");
			// Hanging values differ from the standing ones by one extra character just before the
			// last one. The colour prefix and the stem before it stay the same as in the standing
			// run.
			BLOCK_MAP.put("farmersdelight:orange_hanging_canvas_sign", "橙大布懸牌");
			BLOCK_MAP.put("farmersdelight:magenta_hanging_canvas_sign", "赬大布懸牌");
			BLOCK_MAP.put("farmersdelight:light_blue_hanging_canvas_sign", "縹大布懸牌");
			BLOCK_MAP.put("farmersdelight:yellow_hanging_canvas_sign", "黃大布懸牌");
			BLOCK_MAP.put("farmersdelight:lime_hanging_canvas_sign", "翠大布懸牌");
			BLOCK_MAP.put("farmersdelight:pink_hanging_canvas_sign", "紅大布懸牌");
			BLOCK_MAP.put("farmersdelight:gray_hanging_canvas_sign", "灰大布懸牌");
			BLOCK_MAP.put("farmersdelight:light_gray_hanging_canvas_sign", "蒼大布懸牌");
			BLOCK_MAP.put("farmersdelight:cyan_hanging_canvas_sign", "黛大布懸牌");
			BLOCK_MAP.put("farmersdelight:purple_hanging_canvas_sign", "紫大布懸牌");
			BLOCK_MAP.put("farmersdelight:blue_hanging_canvas_sign", "靛大布懸牌");
			BLOCK_MAP.put("farmersdelight:brown_hanging_canvas_sign", "褐大布懸牌");
			BLOCK_MAP.put("farmersdelight:green_hanging_canvas_sign", "綠大布懸牌");
			BLOCK_MAP.put("farmersdelight:red_hanging_canvas_sign", "赤大布懸牌");
			BLOCK_MAP.put("farmersdelight:black_hanging_canvas_sign", "黑大布懸牌");

			// 懸掛大布牌方塊
			BLOCK_MAP.put("farmersdelight:wall_hanging_canvas_sign", "大布懸牌");

			// 各色牆上大布懸牌
			BLOCK_MAP.put("farmersdelight:white_wall_hanging_canvas_sign", "白大布懸牌");
			// Colour for colour, these are the same strings as the hanging run directly above; the
			// two key families differ only by the wall_ infix. The run ends this mod's 68 sign
			// keys.
			BLOCK_MAP.put("farmersdelight:orange_wall_hanging_canvas_sign", "橙大布懸牌");
			BLOCK_MAP.put("farmersdelight:magenta_wall_hanging_canvas_sign", "赬大布懸牌");
			BLOCK_MAP.put("farmersdelight:light_blue_wall_hanging_canvas_sign", "縹大布懸牌");
			BLOCK_MAP.put("farmersdelight:yellow_wall_hanging_canvas_sign", "黃大布懸牌");
			BLOCK_MAP.put("farmersdelight:lime_wall_hanging_canvas_sign", "翠大布懸牌");
			BLOCK_MAP.put("farmersdelight:pink_wall_hanging_canvas_sign", "紅大布懸牌");
			BLOCK_MAP.put("farmersdelight:gray_wall_hanging_canvas_sign", "灰大布懸牌");
			BLOCK_MAP.put("farmersdelight:light_gray_wall_hanging_canvas_sign", "蒼大布懸牌");
			BLOCK_MAP.put("farmersdelight:cyan_wall_hanging_canvas_sign", "黛大布懸牌");
			BLOCK_MAP.put("farmersdelight:purple_wall_hanging_canvas_sign", "紫大布懸牌");
			BLOCK_MAP.put("farmersdelight:blue_wall_hanging_canvas_sign", "靛大布懸牌");
			BLOCK_MAP.put("farmersdelight:brown_wall_hanging_canvas_sign", "褐大布懸牌");
			BLOCK_MAP.put("farmersdelight:green_wall_hanging_canvas_sign", "綠大布懸牌");
			BLOCK_MAP.put("farmersdelight:red_wall_hanging_canvas_sign", "赤大布懸牌");
			BLOCK_MAP.put("farmersdelight:black_wall_hanging_canvas_sign", "黑大布懸牌");

			// 蘑菇方塊
			BLOCK_MAP.put("farmersdelight:brown_mushroom_colony", "\u8910\u8548\u7c07");
			// The brown and red colony values differ only in their first escape; the rest of the
			// escaped text is shared.
			BLOCK_MAP.put("farmersdelight:red_mushroom_colony", "\u7d05\u8548\u7c07");

			// 肥料方塊
			BLOCK_MAP.put("farmersdelight:organic_compost", "糞壤");

			// 土壤方塊
			BLOCK_MAP.put("farmersdelight:rich_soil", "沃土");
			// rich_soil and rich_soil_farmland are two ids with two different strings. Neither is
			// derived from the other.
			BLOCK_MAP.put("farmersdelight:rich_soil_farmland", "\u6c83\u7587");

			// 派方塊
			BLOCK_MAP.put("farmersdelight:apple_pie", "林檎糕");
			// The pies are added to BLOCK_MAP only. This class adds no ITEM_MAP keys for them, so
			// a lookup of these ids in ITEM_MAP finds nothing contributed here.
			BLOCK_MAP.put("farmersdelight:sweet_berry_cheesecake", "\u751c\u8393\u916a\u7cd5");
			BLOCK_MAP.put("farmersdelight:chocolate_pie", "可可糕");

			// 植物方塊
			BLOCK_MAP.put("farmersdelight:sandy_shrub", "沙叢");
			// The wild crop ids are separate from the planted ones in the next run, for example
			// wild_cabbages versus cabbages and wild_onions versus onions. Each has its own entry,
			// and a change to one string doesn't carry over to its counterpart.
			BLOCK_MAP.put("farmersdelight:wild_cabbages", "野甘藍");
			BLOCK_MAP.put("farmersdelight:wild_onions", "\u91ce\u80e1\u8525");
			BLOCK_MAP.put("farmersdelight:wild_tomatoes", "\u91ce\u8543\u67ff");
			BLOCK_MAP.put("farmersdelight:wild_carrots", "野胡蘆菔");
			BLOCK_MAP.put("farmersdelight:wild_potatoes", "野洋芋");
			BLOCK_MAP.put("farmersdelight:wild_beetroots", "\u6d77\u7518\u85dc");
			BLOCK_MAP.put("farmersdelight:wild_rice", "\u7a0c\u7a5e");

			// 農作物方塊
			BLOCK_MAP.put("farmersdelight:cabbages", "甘藍");
			// budding_tomatoes and tomatoes are two ids of one crop. Each gets its own string, so
			// both need a line for both stages to have a name.
			BLOCK_MAP.put("farmersdelight:onions", "\u80e1\u8525");
			BLOCK_MAP.put("farmersdelight:budding_tomatoes", "\u8543\u67ff\u82d7");
			BLOCK_MAP.put("farmersdelight:tomatoes", "\u8543\u67ff");
			BLOCK_MAP.put("farmersdelight:rice", "\u7a0c\u7c73");
			BLOCK_MAP.put("farmersdelight:rice_panicles", "\u7a0c\u7a57");

			// 美食方塊
			BLOCK_MAP.put("farmersdelight:roast_chicken_block", "\u7099\u96de\u81b3");
			// The feast blocks are the last entries under the farmersdelight guard. A line of this
			// mod placed after the closing brace below would run even when the mod is not loaded,
			// so new ids of this mod belong inside the brace.
			BLOCK_MAP.put("farmersdelight:stuffed_pumpkin_block", "填餡南瓜");
			BLOCK_MAP.put("farmersdelight:honey_glazed_ham_block", "\u871c\u8c55\u811b");
			BLOCK_MAP.put("farmersdelight:shepherds_pie_block", "\u7267\u4eba\u916a\u9920");
			BLOCK_MAP.put("farmersdelight:rice_roll_medley_block", "\u98e3\u63e1\u9ba8");
		}

		// 昇華背包 Sophisticated Backpacks
		if (ModUtils.isModLoaded("sophisticatedbackpacks")) {
			// Six backpack tiers, all put in BLOCK_MAP only. The guard tests
			// sophisticatedbackpacks, the same id that starts every key in this run; renaming one
			// without the other would leave the guard and the keys naming different mods.
			BLOCK_MAP.put("sophisticatedbackpacks:backpack", "背囊");
			BLOCK_MAP.put("sophisticatedbackpacks:copper_backpack", "銅背囊");
			BLOCK_MAP.put("sophisticatedbackpacks:iron_backpack", "鐵背囊");
			BLOCK_MAP.put("sophisticatedbackpacks:gold_backpack", "金背囊");
			BLOCK_MAP.put("sophisticatedbackpacks:diamond_backpack", "金剛背囊");
			BLOCK_MAP.put("sophisticatedbackpacks:netherite_backpack", "\u7384\u923a\u80cc\u56ca");
		}

		// 暮色森林 Twilight Forest
		if (ModUtils.isModLoaded("twilightforest")) {
			// Special and Portal Blocks 特殊及傳送門方塊
			BLOCK_MAP.put("twilightforest:twilight_portal", "\u68ee\u66ae\u7d50\u754c\u9580");
			// The twilightforest group runs from here to the end of initializeBlocks and is by far
			// the largest. Every key in it, including the two ITEM_MAP keys further down, starts
			// with twilightforest: and is added only under this one check.
			BLOCK_MAP.put("twilightforest:hedge", "樹籬");
			
			// firefly_jar, firefly_particle_spawner and cicada_jar are separate from the bare
			// firefly and cicada critter ids added a little further down. Each id gets its own
			// string.
			BLOCK_MAP.put("twilightforest:firefly_jar", "螢罐");
			BLOCK_MAP.put("twilightforest:firefly_particle_spawner", "螢光罐");
			BLOCK_MAP.put("twilightforest:cicada_jar", "蟬罐");
			
			// Flora 植物
			BLOCK_MAP.put("twilightforest:moss_patch", "\u861a\u6591");
			// Plants each get a single entry. Potted versions of mayapple, fiddlehead and
			// mushgloom are separate ids with their own entries near the end of the group.
			BLOCK_MAP.put("twilightforest:mayapple", "鬼臼");
			BLOCK_MAP.put("twilightforest:clover_patch", "苜蓿");
			BLOCK_MAP.put("twilightforest:fiddlehead", "\u66ae\u8568");
			BLOCK_MAP.put("twilightforest:mushgloom", "\u7192\u8548");
			BLOCK_MAP.put("twilightforest:torchberry_plant", "爝莓");
			BLOCK_MAP.put("twilightforest:root_strand", "\u6839\u9808");
			BLOCK_MAP.put("twilightforest:fallen_leaves", "落葉");
			
			// Roots 樹根
			BLOCK_MAP.put("twilightforest:root", "根");
			BLOCK_MAP.put("twilightforest:liveroot_block", "活根");
			
			// Runs without a section heading, like this one, are grouped only by where they sit.
			// Each put writes a different key, so reordering these lines changes nothing in the
			// resulting table.
			BLOCK_MAP.put("twilightforest:uncrafting_table", "解物案");
			BLOCK_MAP.put("twilightforest:smoker", "\u7159\u584a");
			BLOCK_MAP.put("twilightforest:encased_smoker", "\u5c01\u7159\u584a");
			BLOCK_MAP.put("twilightforest:fire_jet", "發焰塊");
			BLOCK_MAP.put("twilightforest:encased_fire_jet", "封焰塊");
			
			// Critters 生物
			BLOCK_MAP.put("twilightforest:firefly", "螢");
			// These critter ids are distinct from the jar ids near the top of the group; one
			// critter and its jar need two lines.
			BLOCK_MAP.put("twilightforest:cicada", "蟬");
			BLOCK_MAP.put("twilightforest:moonworm", "\u6708\u8f1d\u8671");
			
			// Giant Lily Pad 巨型荷葉
			BLOCK_MAP.put("twilightforest:huge_lily_pad", "巨蓮葉");
			BLOCK_MAP.put("twilightforest:huge_water_lily", "巨芙蓉");
			
			// canopy_window and canopy_window_pane get separate strings. iron_ladder and rope
			// follow; the rope key differs from the other mod's rope only by namespace.
			BLOCK_MAP.put("twilightforest:slider", "滑動陷阱");
			BLOCK_MAP.put("twilightforest:iron_ladder", "鐵梯");
			BLOCK_MAP.put("twilightforest:rope", "索");
			BLOCK_MAP.put("twilightforest:canopy_window", "穹木窗");
			BLOCK_MAP.put("twilightforest:canopy_window_pane", "穹木窗板");
			
			// The nagastone family shares one escaped stem, and its variants add escapes before or
			// after it. The _left and _right stair keys differ only in their first escape, and the
			// mossy and cracked forms add their own escapes. Keeping the stem identical when
			// adding a variant keeps the family consistent.
			BLOCK_MAP.put("twilightforest:sinister_spawner", "\u51f6\u7972\u5b73\u884d\u7c60");
			BLOCK_MAP.put("twilightforest:brazier", "火缽");
			BLOCK_MAP.put("twilightforest:nagastone_head", "\u8564\u86df\u77f3\u9996");
			BLOCK_MAP.put("twilightforest:nagastone", "\u8564\u86df\u77f3");
			BLOCK_MAP.put("twilightforest:spiral_bricks", "旋石磚");
			BLOCK_MAP.put("twilightforest:etched_nagastone", "\u8755\u8564\u86df\u77f3");
			BLOCK_MAP.put("twilightforest:nagastone_pillar", "\u8564\u86df\u77f3\u67f1");
			BLOCK_MAP.put("twilightforest:nagastone_stairs_left", "\u5de6\u5411\u8564\u86df\u77f3\u968e");
			BLOCK_MAP.put("twilightforest:nagastone_stairs_right", "\u53f3\u5411\u8564\u86df\u77f3\u968e");
			BLOCK_MAP.put("twilightforest:mossy_etched_nagastone", "\u8755\u8564\u86df\u82d4\u77f3");
			BLOCK_MAP.put("twilightforest:mossy_nagastone_pillar", "\u8564\u86df\u82d4\u77f3\u67f1");
			BLOCK_MAP.put("twilightforest:mossy_nagastone_stairs_left", "\u5de6\u5411\u8564\u86df\u82d4\u77f3\u968e");
			BLOCK_MAP.put("twilightforest:mossy_nagastone_stairs_right", "\u53f3\u5411\u8564\u86df\u82d4\u77f3\u968e");
			BLOCK_MAP.put("twilightforest:cracked_etched_nagastone", "\u88c2\u8755\u8564\u86df\u77f3");
			BLOCK_MAP.put("twilightforest:cracked_nagastone_pillar", "\u88c2\u8564\u86df\u77f3\u67f1");
			BLOCK_MAP.put("twilightforest:cracked_nagastone_stairs_left", "\u5de6\u5411\u88c2\u8564\u86df\u77f3\u968e");
			BLOCK_MAP.put("twilightforest:cracked_nagastone_stairs_right", "\u53f3\u5411\u88c2\u8564\u86df\u77f3\u968e");
			BLOCK_MAP.put("twilightforest:twisted_stone", "旋石");
			BLOCK_MAP.put("twilightforest:twisted_stone_pillar", "旋石柱");
			// skull_chest and keepsake_casket go into BLOCK_MAP like their neighbours.
			BLOCK_MAP.put("twilightforest:skull_chest", "機關顱箱");
			BLOCK_MAP.put("twilightforest:keepsake_casket", "遺匣");
			// These two casket variants go into ITEM_MAP while keepsake_casket just above goes
			// into BLOCK_MAP. A lookup for a chipped or damaged casket finds text only in the item
			// table, and a lookup for the plain casket only in the block table.
			ITEM_MAP.put("twilightforest:chipped_keepsake_casket", "裂遺匣");
			ITEM_MAP.put("twilightforest:damaged_keepsake_casket", "壞遺匣");
			BLOCK_MAP.put("twilightforest:bold_stone_pillar", "石巨柱");
			BLOCK_MAP.put("twilightforest:chiseled_canopy_bookshelf", "穹木雕書櫥");
			BLOCK_MAP.put("twilightforest:candelabra", "燭臺");
			
			// Candles 蠟燭
			BLOCK_MAP.put("twilightforest:zombie_skull_candle", "屍首燭臺");
			// Each skull candle has a floor id and a _wall_ id, and unlike this mod's trophies the
			// two forms get different strings. A change to one form's text doesn't reach the
			// other.
			BLOCK_MAP.put("twilightforest:zombie_wall_skull_candle", "吊屍首燭臺");
			BLOCK_MAP.put("twilightforest:skeleton_skull_candle", "髑燭臺");
			BLOCK_MAP.put("twilightforest:skeleton_wall_skull_candle", "吊髑燭臺");
			BLOCK_MAP.put("twilightforest:wither_skeleton_skull_candle", "凋靈髑燭臺");
			BLOCK_MAP.put("twilightforest:wither_skeleton_wall_skull_candle", "凋靈吊髑燭臺");
			BLOCK_MAP.put("twilightforest:creeper_skull_candle", "\u4f0f\u81e8\u9996\u7d1a\u71ed\u81fa");
			BLOCK_MAP.put("twilightforest:creeper_wall_skull_candle", "\u4f0f\u81e8\u540a\u9996\u71ed\u81fa");
			BLOCK_MAP.put("twilightforest:player_skull_candle", "首級燭臺");
			BLOCK_MAP.put("twilightforest:player_wall_skull_candle", "吊首燭臺");
			BLOCK_MAP.put("twilightforest:piglin_skull_candle", "豕靈首級燭臺");
			BLOCK_MAP.put("twilightforest:piglin_wall_skull_candle", "豕靈吊首燭臺");
			
			// wrought_iron_fence and the three terrorcotta patterns each get one string;
			// coronation_carpet ends the run.
			BLOCK_MAP.put("twilightforest:wrought_iron_fence", "\u935b\u9435\u6abb");
			BLOCK_MAP.put("twilightforest:terrorcotta_arcs", "弧紋陶");
			BLOCK_MAP.put("twilightforest:terrorcotta_curves", "曲紋陶");
			BLOCK_MAP.put("twilightforest:terrorcotta_lines", "格紋陶");
			BLOCK_MAP.put("twilightforest:coronation_carpet", "登基氍毹");
			
			// ominous_fire is followed by seventeen candles, one plain and sixteen coloured. The
			// colour words and their white-to-black order match the sign runs in the
			// farmersdelight group, so a colour reads the same across both mods.
			BLOCK_MAP.put("twilightforest:ominous_fire", "祟之火");
			BLOCK_MAP.put("twilightforest:ominous_candle", "祟燭");
			BLOCK_MAP.put("twilightforest:ominous_white_candle", "白祟燭");
			BLOCK_MAP.put("twilightforest:ominous_orange_candle", "橙祟燭");
			BLOCK_MAP.put("twilightforest:ominous_magenta_candle", "赬祟燭");
			BLOCK_MAP.put("twilightforest:ominous_light_blue_candle", "縹祟燭");
			BLOCK_MAP.put("twilightforest:ominous_yellow_candle", "黃祟燭");
			BLOCK_MAP.put("twilightforest:ominous_lime_candle", "翠祟燭");
			BLOCK_MAP.put("twilightforest:ominous_pink_candle", "紅祟燭");
			BLOCK_MAP.put("twilightforest:ominous_gray_candle", "灰祟燭");
			BLOCK_MAP.put("twilightforest:ominous_light_gray_candle", "蒼祟燭");
			BLOCK_MAP.put("twilightforest:ominous_cyan_candle", "黛祟燭");
			BLOCK_MAP.put("twilightforest:ominous_purple_candle", "紫祟燭");
			BLOCK_MAP.put("twilightforest:ominous_blue_candle", "靛祟燭");
			BLOCK_MAP.put("twilightforest:ominous_brown_candle", "褐祟燭");
			BLOCK_MAP.put("twilightforest:ominous_green_candle", "綠祟燭");
			BLOCK_MAP.put("twilightforest:ominous_red_candle", "赤祟燭");
			BLOCK_MAP.put("twilightforest:ominous_black_candle", "黑祟燭");
			
			// The mazestone family shares the same two leading escapes across blocks like
			// mazestone_brick and maze_slime_block. red_thread and stronghold_shield sit in this
			// run but use other escapes.
			BLOCK_MAP.put("twilightforest:mazestone", "\u8ff7\u5bae\u77f3");
			BLOCK_MAP.put("twilightforest:mazestone_brick", "\u8ff7\u5bae\u77f3\u78da");
			BLOCK_MAP.put("twilightforest:cut_mazestone", "\u96d5\u8ff7\u5bae\u77f3");
			BLOCK_MAP.put("twilightforest:decorative_mazestone", "\u7d0b\u98fe\u8ff7\u5bae\u77f3\u78da");
			BLOCK_MAP.put("twilightforest:cracked_mazestone", "\u88c2\u8ff7\u5bae\u77f3\u78da");
			BLOCK_MAP.put("twilightforest:mossy_mazestone", "\u82d4\u8ff7\u5bae\u77f3\u78da");
			BLOCK_MAP.put("twilightforest:mazestone_mosaic", "\u8ff7\u5bae\u5d4c\u77f3");
			BLOCK_MAP.put("twilightforest:mazestone_border", "\u8ff7\u5bae\u77f3\u6cbf");
			BLOCK_MAP.put("twilightforest:red_thread", "\u8d64\u7dab");
			BLOCK_MAP.put("twilightforest:maze_slime_block", "\u8ff7\u5bae\u9ecf\u81a0\u584a");
			BLOCK_MAP.put("twilightforest:stronghold_shield", "\u79d8\u9698\u4e4b\u76fe");
			BLOCK_MAP.put("twilightforest:trophy_pedestal", "首級檯");
			
			// underbrick and towerwood each come in plain, mossy and cracked forms. The towerwood
			// run also has encased and infested ids, and each form has its own key.
			BLOCK_MAP.put("twilightforest:underbrick", "地中磚");
			BLOCK_MAP.put("twilightforest:mossy_underbrick", "苔地中磚");
			BLOCK_MAP.put("twilightforest:cracked_underbrick", "裂地中磚");
			BLOCK_MAP.put("twilightforest:underbrick_floor", "潤地中磚");
			BLOCK_MAP.put("twilightforest:towerwood", "塔木");
			BLOCK_MAP.put("twilightforest:encased_towerwood", "塔木封材");
			BLOCK_MAP.put("twilightforest:cracked_towerwood", "裂塔木材");
			BLOCK_MAP.put("twilightforest:mossy_towerwood", "苔塔木材");
			BLOCK_MAP.put("twilightforest:infested_towerwood", "\u87eb\u8755\u5854\u6728\u6750");
			// vanishing_block and unbreakable_vanishing_block get the same text, so the two can't
			// be told apart by name. locked_vanishing_block gets a string of its own.
			BLOCK_MAP.put("twilightforest:reappearing_block", "復現塊");
			BLOCK_MAP.put("twilightforest:vanishing_block", "滅塊");
			BLOCK_MAP.put("twilightforest:unbreakable_vanishing_block", "滅塊"); // 不可破壞版本
			BLOCK_MAP.put("twilightforest:locked_vanishing_block", "既鎖滅塊");
			// The carminite entries here, at carminite_reactor and carminite_block, and among the
			// entity names all begin with the same three escapes. Changing that stem in one place
			// without the others makes the family read differently.
			BLOCK_MAP.put("twilightforest:carminite_builder", "\u7837\u925b\u9435\u7bc9\u68b0");
			BLOCK_MAP.put("twilightforest:built_block", "\u6784\u5efa\u584a");
			BLOCK_MAP.put("twilightforest:antibuilder", "反建器");
			BLOCK_MAP.put("twilightforest:antibuilt_block", "反建塊");
			BLOCK_MAP.put("twilightforest:ghast_trap", "惡靈陷阱");
			
			BLOCK_MAP.put("twilightforest:carminite_reactor", "\u7837\u925b\u9435\u53cd\u61c9\u5100");
			BLOCK_MAP.put("twilightforest:reactor_debris", "\u53cd\u61c9\u5100\u6b98\u9918");
			// These keys are in the twilightforest namespace, so they are distinct from any
			// minecraft: id even where the display text looks like a base block's.
			BLOCK_MAP.put("twilightforest:fake_gold", "金塊");
			BLOCK_MAP.put("twilightforest:fake_diamond", "金剛石塊");
			BLOCK_MAP.put("twilightforest:experiment_115", "試作百十五");
			
			// Aurora palace 曜輝殿
			BLOCK_MAP.put("twilightforest:aurora_block", "極光塊");
			// The aurora run has block, pillar, slab and glass ids, each with one string.
			BLOCK_MAP.put("twilightforest:aurora_pillar", "極光柱");
			BLOCK_MAP.put("twilightforest:aurora_slab", "極光版");
			BLOCK_MAP.put("twilightforest:auroralized_glass", "極光琉璃");
			
			// brown_thorns, green_thorns and burnt_thorns are three ids. The potted versions at
			// the end of the group are keyed potted_thorn, potted_green_thorn and
			// potted_dead_thorn, exactly as written there.
			BLOCK_MAP.put("twilightforest:brown_thorns", "\u834a\u68d8");
			BLOCK_MAP.put("twilightforest:green_thorns", "\u7da0\u834a\u68d8");
			BLOCK_MAP.put("twilightforest:burnt_thorns", "\u7126\u834a\u68d8");
			BLOCK_MAP.put("twilightforest:thorn_rose", "荊棘月季");
			BLOCK_MAP.put("twilightforest:thorn_leaves", "荊棘葉");
			BLOCK_MAP.put("twilightforest:beanstalk_leaves", "\u8373\u830e\u8449");
			
			// deadrock has plain, cracked and weathered forms, and trollsteinn follows as a
			// separate entry.
			BLOCK_MAP.put("twilightforest:deadrock", "死岩");
			BLOCK_MAP.put("twilightforest:cracked_deadrock", "裂死岩");
			BLOCK_MAP.put("twilightforest:weathered_deadrock", "風化死岩");
			BLOCK_MAP.put("twilightforest:trollsteinn", "巨魔石");
			
			// Clouds 雲
			BLOCK_MAP.put("twilightforest:wispy_cloud", "薄雲");
			// The four cloud ids each get one string.
			BLOCK_MAP.put("twilightforest:fluffy_cloud", "浮雲");
			BLOCK_MAP.put("twilightforest:rainy_cloud", "雨雲");
			BLOCK_MAP.put("twilightforest:snowy_cloud", "雪雲");
			
			// The giant run mixes escaped and literal values. huge_mushgloom and
			// huge_mushgloom_stem share their leading escapes with the small mushgloom entry.
			BLOCK_MAP.put("twilightforest:giant_cobblestone", "\u5de8\u40ee");
			BLOCK_MAP.put("twilightforest:giant_log", "巨樁");
			BLOCK_MAP.put("twilightforest:giant_leaves", "巨葉");
			BLOCK_MAP.put("twilightforest:giant_obsidian", "巨黑曜石");
			BLOCK_MAP.put("twilightforest:uberous_soil", "腐殖土");
			BLOCK_MAP.put("twilightforest:huge_stalk", "\u5de8\u830e");
			BLOCK_MAP.put("twilightforest:huge_mushgloom", "\u5de8\u7192\u8548\u584a");
			BLOCK_MAP.put("twilightforest:huge_mushgloom_stem", "\u5de8\u7192\u8548\u67c4");
			
			// trollvidr and the two trollber stages get separate entries, so the unripe stage
			// needs its own line to be named.
			BLOCK_MAP.put("twilightforest:trollvidr", "巨魔藤");
			BLOCK_MAP.put("twilightforest:unripe_trollber", "生巨魔莓");
			BLOCK_MAP.put("twilightforest:trollber", "巨魔莓");
			
			// The castle brick run pairs most base bricks with a _stairs id whose string adds one
			// trailing character to the base value.
			BLOCK_MAP.put("twilightforest:castle_brick", "堡磚");
			BLOCK_MAP.put("twilightforest:worn_castle_brick", "古堡磚");
			BLOCK_MAP.put("twilightforest:cracked_castle_brick", "裂堡磚");
			BLOCK_MAP.put("twilightforest:castle_roof_tile", "堡頂瓦");
			BLOCK_MAP.put("twilightforest:mossy_castle_brick", "苔堡磚");
			BLOCK_MAP.put("twilightforest:thick_castle_brick", "厚堡磚");
			BLOCK_MAP.put("twilightforest:encased_castle_brick_pillar", "黑紋堡磚柱");
			BLOCK_MAP.put("twilightforest:encased_castle_brick_tile", "黑紋堡磚瓦");
			BLOCK_MAP.put("twilightforest:bold_castle_brick_pillar", "粗紋堡磚柱");
			BLOCK_MAP.put("twilightforest:bold_castle_brick_tile", "粗紋堡磚瓦");
			BLOCK_MAP.put("twilightforest:castle_brick_stairs", "堡磚階");
			BLOCK_MAP.put("twilightforest:worn_castle_brick_stairs", "古堡磚階");
			BLOCK_MAP.put("twilightforest:cracked_castle_brick_stairs", "裂堡磚階");
			BLOCK_MAP.put("twilightforest:mossy_castle_brick_stairs", "苔堡磚階");
			BLOCK_MAP.put("twilightforest:encased_castle_brick_stairs", "黑紋堡磚階");
			BLOCK_MAP.put("twilightforest:bold_castle_brick_stairs", "粗紋堡磚階");
			
			// There are four rune brick colours and five force field colours, each id with its own
			// colour prefix. The four castle door colours below match the rune brick colours.
			BLOCK_MAP.put("twilightforest:pink_castle_rune_brick", "赬堡符磚");
			BLOCK_MAP.put("twilightforest:blue_castle_rune_brick", "靛堡符磚");
			BLOCK_MAP.put("twilightforest:yellow_castle_rune_brick", "黃堡符磚");
			BLOCK_MAP.put("twilightforest:violet_castle_rune_brick", "紫堡符磚");
			BLOCK_MAP.put("twilightforest:violet_force_field", "紫力虛");
			BLOCK_MAP.put("twilightforest:pink_force_field", "赬力虛");
			BLOCK_MAP.put("twilightforest:orange_force_field", "橙力虛");
			BLOCK_MAP.put("twilightforest:green_force_field", "綠力虛");
			BLOCK_MAP.put("twilightforest:blue_force_field", "靛力虛");
			
			// The three cinder ids share their two leading escapes. The doors that follow are
			// literal strings.
			BLOCK_MAP.put("twilightforest:cinder_furnace", "\u9918\u71fc\u7210");
			BLOCK_MAP.put("twilightforest:cinder_log", "\u9918\u71fc\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:cinder_wood", "\u9918\u71fc\u6728");
			BLOCK_MAP.put("twilightforest:yellow_castle_door", "黃堡門");
			BLOCK_MAP.put("twilightforest:violet_castle_door", "紫堡門");
			BLOCK_MAP.put("twilightforest:pink_castle_door", "赬堡門");
			BLOCK_MAP.put("twilightforest:blue_castle_door", "靛堡門");
			
			// Structure miniatures 結構微雕
			BLOCK_MAP.put("twilightforest:twilight_portal_miniature_structure", "\u68ee\u66ae\u7d50\u754c\u9580\u5fae\u96d5");
			// The three structure miniatures each get a full string. The first reuses the portal's
			// escapes from the top of this group with two more added.
			BLOCK_MAP.put("twilightforest:naga_courtyard_miniature_structure", "\u8564\u86df\u5712\u5fae\u96d5");
			BLOCK_MAP.put("twilightforest:lich_tower_miniature_structure", "巫妖樓閣微雕");
			
			// Blocks 方塊
			BLOCK_MAP.put("twilightforest:knightmetal_block", "\u5c07\u5e25\u92fc\u584a");
			// Storage blocks for six materials. carminite_block shares the carminite stem noted
			// above.
			BLOCK_MAP.put("twilightforest:ironwood_block", "鐵木塊");
			BLOCK_MAP.put("twilightforest:fiery_block", "\u71be\u584a");
			BLOCK_MAP.put("twilightforest:steeleaf_block", "鋼葉塊");
			BLOCK_MAP.put("twilightforest:arctic_fur_block", "北極革塊");
			BLOCK_MAP.put("twilightforest:carminite_block", "\u7837\u925b\u9435\u584a");
			
			// Boss Spawners 首領孳衍籠
			BLOCK_MAP.put("twilightforest:naga_boss_spawner", "\u8564\u86df\u9996\u9818\u5b73\u884d\u7c60");
			// Nine boss spawner ids, one per boss, each keyed exactly as written, including
			// final_boss_boss_spawner.
			BLOCK_MAP.put("twilightforest:lich_boss_spawner", "巫妖首領孳衍籠");
			BLOCK_MAP.put("twilightforest:hydra_boss_spawner", "相繇首領孳衍籠");
			BLOCK_MAP.put("twilightforest:ur_ghast_boss_spawner", "薄暮惡靈首領孳衍籠");
			BLOCK_MAP.put("twilightforest:knight_phantom_boss_spawner", "幻象將帥首領孳衍籠");
			BLOCK_MAP.put("twilightforest:snow_queen_boss_spawner", "皚雪女皇首領孳衍籠");
			BLOCK_MAP.put("twilightforest:minoshroom_boss_spawner", "\u8d64\u8548\u963f\u508d\u9996\u9818\u5b73\u884d\u7c60");
			BLOCK_MAP.put("twilightforest:alpha_yeti_boss_spawner", "\u96ea\u7331\u7d71\u5e25\u9996\u9818\u5b73\u884d\u7c60");
			BLOCK_MAP.put("twilightforest:final_boss_boss_spawner", "莽原首領孳衍籠");
			
			// Trophies 首級
			BLOCK_MAP.put("twilightforest:naga_trophy", "\u8564\u86df\u9996\u7d1a");
			// Nine trophy ids. quest_ram has a trophy but no spawner, and final_boss has a spawner
			// but no trophy.
			BLOCK_MAP.put("twilightforest:lich_trophy", "巫妖首級");
			BLOCK_MAP.put("twilightforest:hydra_trophy", "相繇首級");
			BLOCK_MAP.put("twilightforest:ur_ghast_trophy", "薄暮惡靈首級");
			BLOCK_MAP.put("twilightforest:knight_phantom_trophy", "幻象將帥首級");
			BLOCK_MAP.put("twilightforest:snow_queen_trophy", "皚雪女皇首級");
			BLOCK_MAP.put("twilightforest:minoshroom_trophy", "\u8d64\u8548\u963f\u508d\u9996\u7d1a");
			BLOCK_MAP.put("twilightforest:alpha_yeti_trophy", "\u96ea\u7331\u7d71\u5e25\u9996\u7d1a");
			BLOCK_MAP.put("twilightforest:quest_ram_trophy", "\u8b0e\u4e4b\u7f8a\u9996\u7d1a");
			// Each wall trophy gets exactly the string of its floor trophy, so the two placements
			// show the same name. A changed boss name has to be changed in both runs, and in the
			// spawner run above.
			BLOCK_MAP.put("twilightforest:naga_wall_trophy", "\u8564\u86df\u9996\u7d1a");
			BLOCK_MAP.put("twilightforest:lich_wall_trophy", "巫妖首級");
			BLOCK_MAP.put("twilightforest:hydra_wall_trophy", "相繇首級");
			BLOCK_MAP.put("twilightforest:ur_ghast_wall_trophy", "薄暮惡靈首級");
			BLOCK_MAP.put("twilightforest:knight_phantom_wall_trophy", "幻象將帥首級");
			BLOCK_MAP.put("twilightforest:snow_queen_wall_trophy", "皚雪女皇首級");
			BLOCK_MAP.put("twilightforest:minoshroom_wall_trophy", "\u8d64\u8548\u963f\u508d\u9996\u7d1a");
			BLOCK_MAP.put("twilightforest:alpha_yeti_wall_trophy", "\u96ea\u7331\u7d71\u5e25\u9996\u7d1a");
			BLOCK_MAP.put("twilightforest:quest_ram_wall_trophy", "\u8b0e\u4e4b\u7f8a\u9996\u7d1a");
			
			// Banisters 欄
			BLOCK_MAP.put("twilightforest:oak_banister", "柞欄");
			// These banisters are for wood kinds outside this mod. The mod's own eight wood kinds
			// get their banisters inside the woodset runs further down.
			BLOCK_MAP.put("twilightforest:spruce_banister", "樅木欄");
			BLOCK_MAP.put("twilightforest:birch_banister", "樺欄");
			BLOCK_MAP.put("twilightforest:jungle_banister", "叢莽欄");
			BLOCK_MAP.put("twilightforest:acacia_banister", "㭜欄");
			BLOCK_MAP.put("twilightforest:dark_oak_banister", "黯柞欄");
			
			BLOCK_MAP.put("twilightforest:crimson_banister", "\u7dcb\u8548\u6728\u6b04");
			BLOCK_MAP.put("twilightforest:warped_banister", "\u8b4e\u8548\u6728\u6b04");
			// vangrove_banister carries the same escaped value as mangrove_banister in the woodset
			// run, so the two display identically although their keys differ.
			BLOCK_MAP.put("twilightforest:vangrove_banister", "\u6c92\u6c50\u6728\u6b04");
			BLOCK_MAP.put("twilightforest:bamboo_banister", "竹欄");
			BLOCK_MAP.put("twilightforest:cherry_banister", "櫻欄");
			
			// Logs 樹幹
			BLOCK_MAP.put("twilightforest:twilight_oak_log", "\u66ae\u67de\u6a01");
			// twilightforest:mangrove_log is a different key from any minecraft: mangrove id.
			// Entries in this namespace never replace base-game entries, and base-game entries
			// never replace these.
			BLOCK_MAP.put("twilightforest:canopy_log", "穹木樁");
			BLOCK_MAP.put("twilightforest:mangrove_log", "\u6c92\u6c50\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:dark_log", "墨木樁");
			BLOCK_MAP.put("twilightforest:time_log", "光陰木樁");
			BLOCK_MAP.put("twilightforest:transformation_log", "萬象木樁");
			BLOCK_MAP.put("twilightforest:mining_log", "掘木樁");
			BLOCK_MAP.put("twilightforest:sorting_log", "列陣木樁");
			
			// Hollow Logs 空心樹幹
			BLOCK_MAP.put("twilightforest:hollow_twilight_oak_log_horizontal", "\u8cab\u66ae\u67de\u6a01");
			// Every hollow log exists as three ids, _horizontal, _vertical and _climbable, and all
			// three get the same string, so the form never shows in the name. That gives 8 × 3 =
			// 24 keys here and 10 × 3 = 30 for the outside wood kinds below.
			BLOCK_MAP.put("twilightforest:hollow_canopy_log_horizontal", "\u8cab\u7a79\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_mangrove_log_horizontal", "\u8cab\u6c92\u6c50\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_dark_log_horizontal", "\u8cab\u58a8\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_time_log_horizontal", "\u8cab\u5149\u9670\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_transformation_log_horizontal", "\u8cab\u842c\u8c61\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_mining_log_horizontal", "\u8cab\u6398\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_sorting_log_horizontal", "\u8cab\u5217\u9663\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_twilight_oak_log_vertical", "\u8cab\u66ae\u67de\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_canopy_log_vertical", "\u8cab\u7a79\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_mangrove_log_vertical", "\u8cab\u6c92\u6c50\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_dark_log_vertical", "\u8cab\u58a8\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_time_log_vertical", "\u8cab\u5149\u9670\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_transformation_log_vertical", "\u8cab\u842c\u8c61\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_mining_log_vertical", "\u8cab\u6398\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_sorting_log_vertical", "\u8cab\u5217\u9663\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_twilight_oak_log_climbable", "\u8cab\u66ae\u67de\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_canopy_log_climbable", "\u8cab\u7a79\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_mangrove_log_climbable", "\u8cab\u6c92\u6c50\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_dark_log_climbable", "\u8cab\u58a8\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_time_log_climbable", "\u8cab\u5149\u9670\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_transformation_log_climbable", "\u8cab\u842c\u8c61\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_mining_log_climbable", "\u8cab\u6398\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_sorting_log_climbable", "\u8cab\u5217\u9663\u6728\u6a01");
			
			// Hollow Logs 空心原木
			BLOCK_MAP.put("twilightforest:hollow_oak_log_horizontal", "\u8cab\u67de\u6a01");
			// The crimson and warped keys use stem where the others use log, exactly as written.
			// hollow_vangrove values repeat the hollow_mangrove values from the run above.
			BLOCK_MAP.put("twilightforest:hollow_spruce_log_horizontal", "\u8cab\u6a05\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_birch_log_horizontal", "\u8cab\u6a3a\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_jungle_log_horizontal", "\u8cab\u53e2\u83bd\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_acacia_log_horizontal", "\u8cab\u3b5c\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_dark_oak_log_horizontal", "\u8cab\u9eef\u67de\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_crimson_stem_horizontal", "\u8cab\u7dcb\u8548\u67c4");
			BLOCK_MAP.put("twilightforest:hollow_warped_stem_horizontal", "\u8cab\u8b4e\u8548\u6728\u67c4");
			BLOCK_MAP.put("twilightforest:hollow_vangrove_log_horizontal", "\u8cab\u6c92\u6c50\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_cherry_log_horizontal", "\u8cab\u6afb\u6a01");
			
			BLOCK_MAP.put("twilightforest:hollow_oak_log_vertical", "\u8cab\u67de\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_spruce_log_vertical", "\u8cab\u6a05\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_birch_log_vertical", "\u8cab\u6a3a\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_jungle_log_vertical", "\u8cab\u53e2\u83bd\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_acacia_log_vertical", "\u8cab\u3b5c\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_dark_oak_log_vertical", "\u8cab\u9eef\u67de\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_crimson_stem_vertical", "\u8cab\u7dcb\u8548\u67c4");
			BLOCK_MAP.put("twilightforest:hollow_warped_stem_vertical", "\u8cab\u8b4e\u8548\u6728\u67c4");
			BLOCK_MAP.put("twilightforest:hollow_vangrove_log_vertical", "\u8cab\u6c92\u6c50\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_cherry_log_vertical", "\u8cab\u6afb\u6a01");
			
			BLOCK_MAP.put("twilightforest:hollow_oak_log_climbable", "\u8cab\u67de\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_spruce_log_climbable", "\u8cab\u6a05\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_birch_log_climbable", "\u8cab\u6a3a\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_jungle_log_climbable", "\u8cab\u53e2\u83bd\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_acacia_log_climbable", "\u8cab\u3b5c\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_dark_oak_log_climbable", "\u8cab\u9eef\u67de\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_crimson_stem_climbable", "\u8cab\u7dcb\u8548\u67c4");
			BLOCK_MAP.put("twilightforest:hollow_warped_stem_climbable", "\u8cab\u8b4e\u8548\u6728\u67c4");
			BLOCK_MAP.put("twilightforest:hollow_vangrove_log_climbable", "\u8cab\u6c92\u6c50\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:hollow_cherry_log_climbable", "\u8cab\u6afb\u6a01");
			
			// Stripped Logs 剝皮木
			BLOCK_MAP.put("twilightforest:stripped_twilight_oak_log", "\u65e2\u6261\u66ae\u67de\u6a01");
			// For escaped logs such as twilight_oak and mangrove, the stripped value is the log's
			// value with two extra leading escapes. The same two escapes lead every stripped log
			// and stripped wood value.
			BLOCK_MAP.put("twilightforest:stripped_canopy_log", "\u65e2\u6261\u7a79\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:stripped_mangrove_log", "\u65e2\u6261\u6c92\u6c50\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:stripped_dark_log", "\u65e2\u6261\u58a8\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:stripped_time_log", "\u65e2\u6261\u5149\u9670\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:stripped_transformation_log", "\u65e2\u6261\u842c\u8c61\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:stripped_mining_log", "\u65e2\u6261\u6398\u6728\u6a01");
			BLOCK_MAP.put("twilightforest:stripped_sorting_log", "\u65e2\u6261\u5217\u9663\u6728\u6a01");
			
			// Wood 木材
			BLOCK_MAP.put("twilightforest:twilight_oak_wood", "暮柞木");
			// The eight wood ids and their eight stripped forms follow the same kind order as the
			// logs above.
			BLOCK_MAP.put("twilightforest:canopy_wood", "穹木");
			BLOCK_MAP.put("twilightforest:mangrove_wood", "\u6c92\u6c50\u6728");
			BLOCK_MAP.put("twilightforest:dark_wood", "墨木");
			BLOCK_MAP.put("twilightforest:time_wood", "光陰木");
			BLOCK_MAP.put("twilightforest:transformation_wood", "萬象木");
			BLOCK_MAP.put("twilightforest:mining_wood", "掘木");
			BLOCK_MAP.put("twilightforest:sorting_wood", "列陣木");
			BLOCK_MAP.put("twilightforest:stripped_twilight_oak_wood", "\u65e2\u6261\u66ae\u67de\u6728");
			BLOCK_MAP.put("twilightforest:stripped_canopy_wood", "\u65e2\u6261\u7a79\u6728");
			BLOCK_MAP.put("twilightforest:stripped_mangrove_wood", "\u65e2\u6261\u6c92\u6c50\u6728");
			BLOCK_MAP.put("twilightforest:stripped_dark_wood", "\u65e2\u6261\u58a8\u6728");
			BLOCK_MAP.put("twilightforest:stripped_time_wood", "\u65e2\u6261\u5149\u9670\u6728");
			BLOCK_MAP.put("twilightforest:stripped_transformation_wood", "\u65e2\u6261\u842c\u8c61\u6728");
			BLOCK_MAP.put("twilightforest:stripped_mining_wood", "\u65e2\u6261\u6398\u6728");
			BLOCK_MAP.put("twilightforest:stripped_sorting_wood", "\u65e2\u6261\u5217\u9663\u6728");
			
			// Log cores 樹心
			BLOCK_MAP.put("twilightforest:time_log_core", "光陰木鐘");
			// Each of the four log cores gets its own ending rather than a shared suffix.
			// mangrove_root sits in this run but has no _core in its key.
			BLOCK_MAP.put("twilightforest:transformation_log_core", "萬象木心");
			BLOCK_MAP.put("twilightforest:mining_log_core", "掘木樞");
			BLOCK_MAP.put("twilightforest:sorting_log_core", "列陣木引擎");
			BLOCK_MAP.put("twilightforest:mangrove_root", "\u6c92\u6c50\u6839");
			
			// Leaves 樹葉
			BLOCK_MAP.put("twilightforest:twilight_oak_leaves", "暮柞葉");
			// Besides the eight kinds' leaves, this run adds hardened_dark_leaves and
			// rainbow_oak_leaves as separate ids.
			BLOCK_MAP.put("twilightforest:canopy_leaves", "穹木葉");
			BLOCK_MAP.put("twilightforest:mangrove_leaves", "\u6c92\u6c50\u6728\u8449");
			BLOCK_MAP.put("twilightforest:dark_leaves", "墨葉");
			BLOCK_MAP.put("twilightforest:hardened_dark_leaves", "墨木茂葉");
			BLOCK_MAP.put("twilightforest:rainbow_oak_leaves", "霓柞葉");
			BLOCK_MAP.put("twilightforest:time_leaves", "光陰木葉");
			BLOCK_MAP.put("twilightforest:transformation_leaves", "萬象木葉");
			BLOCK_MAP.put("twilightforest:mining_leaves", "掘木葉");
			BLOCK_MAP.put("twilightforest:sorting_leaves", "列陣木葉");
			
			// Saplings 樹苗
			BLOCK_MAP.put("twilightforest:twilight_oak_sapling", "暮柞秧");
			// hollow_oak_sapling's string is twilight_oak_sapling's with one added leading
			// character. rainbow_oak_sapling is listed last.
			BLOCK_MAP.put("twilightforest:canopy_sapling", "穹木秧");
			BLOCK_MAP.put("twilightforest:mangrove_sapling", "\u6c92\u6c50\u6728\u79e7");
			BLOCK_MAP.put("twilightforest:darkwood_sapling", "墨木秧");
			BLOCK_MAP.put("twilightforest:hollow_oak_sapling", "巨暮柞秧");
			BLOCK_MAP.put("twilightforest:time_sapling", "光陰木秧");
			BLOCK_MAP.put("twilightforest:transformation_sapling", "萬象木秧");
			BLOCK_MAP.put("twilightforest:mining_sapling", "掘木秧");
			BLOCK_MAP.put("twilightforest:sorting_sapling", "列陣木秧");
			BLOCK_MAP.put("twilightforest:rainbow_oak_sapling", "霓柞秧");
			
			// Woodsets 木套件
			BLOCK_MAP.put("twilightforest:twilight_oak_planks", "暮柞材");
			// Each of the eight wood kinds gets fourteen entries in one order: planks, stairs,
			// slab, button, fence, fence_gate, pressure_plate, door, trapdoor, sign, wall sign,
			// hanging sign, wall hanging sign and banister. For this kind the wall sign key is
			// twilight_wall_sign, as written.
			BLOCK_MAP.put("twilightforest:twilight_oak_stairs", "暮柞階");
			BLOCK_MAP.put("twilightforest:twilight_oak_slab", "暮柞版");
			BLOCK_MAP.put("twilightforest:twilight_oak_button", "暮柞鈕");
			BLOCK_MAP.put("twilightforest:twilight_oak_fence", "暮柞檻");
			BLOCK_MAP.put("twilightforest:twilight_oak_fence_gate", "暮柞扉");
			BLOCK_MAP.put("twilightforest:twilight_oak_pressure_plate", "暮柞踏板");
			BLOCK_MAP.put("twilightforest:twilight_oak_door", "暮柞門");
			BLOCK_MAP.put("twilightforest:twilight_oak_trapdoor", "暮柞窖門");
			BLOCK_MAP.put("twilightforest:twilight_oak_sign", "暮柞牌");
			BLOCK_MAP.put("twilightforest:twilight_wall_sign", "暮柞牌");
			BLOCK_MAP.put("twilightforest:twilight_oak_hanging_sign", "暮柞懸牌");
			BLOCK_MAP.put("twilightforest:twilight_oak_wall_hanging_sign", "暮柞懸牌");
			BLOCK_MAP.put("twilightforest:twilight_oak_banister", "暮柞欄");
			BLOCK_MAP.put("twilightforest:canopy_planks", "穹木材");
			// Canopy follows the same order and adds canopy_bookshelf after its wall sign.
			// chiseled_canopy_bookshelf was added earlier in the group.
			BLOCK_MAP.put("twilightforest:canopy_stairs", "穹木階");
			BLOCK_MAP.put("twilightforest:canopy_slab", "穹木版");
			BLOCK_MAP.put("twilightforest:canopy_button", "穹木鈕");
			BLOCK_MAP.put("twilightforest:canopy_fence", "穹木檻");
			BLOCK_MAP.put("twilightforest:canopy_fence_gate", "穹木扉");
			BLOCK_MAP.put("twilightforest:canopy_pressure_plate", "穹木踏板");
			BLOCK_MAP.put("twilightforest:canopy_door", "穹木門");
			BLOCK_MAP.put("twilightforest:canopy_trapdoor", "穹木窖門");
			BLOCK_MAP.put("twilightforest:canopy_sign", "穹木牌");
			BLOCK_MAP.put("twilightforest:canopy_wall_sign", "穹木牌");
			BLOCK_MAP.put("twilightforest:canopy_bookshelf", "穹木書櫥");
			BLOCK_MAP.put("twilightforest:canopy_hanging_sign", "穹木懸牌");
			BLOCK_MAP.put("twilightforest:canopy_wall_hanging_sign", "穹木懸牌");
			BLOCK_MAP.put("twilightforest:canopy_banister", "穹木欄");
			// The mangrove woodset is fully escaped, and every value begins with the same three
			// escapes as the mangrove logs and wood.
			BLOCK_MAP.put("twilightforest:mangrove_planks", "\u6c92\u6c50\u6728\u6750");
			BLOCK_MAP.put("twilightforest:mangrove_stairs", "\u6c92\u6c50\u6728\u968e");
			BLOCK_MAP.put("twilightforest:mangrove_slab", "\u6c92\u6c50\u6728\u7248");
			BLOCK_MAP.put("twilightforest:mangrove_button", "\u6c92\u6c50\u6728\u9215");
			BLOCK_MAP.put("twilightforest:mangrove_fence", "\u6c92\u6c50\u6728\u6abb");
			BLOCK_MAP.put("twilightforest:mangrove_fence_gate", "\u6c92\u6c50\u6728\u6249");
			BLOCK_MAP.put("twilightforest:mangrove_pressure_plate", "\u6c92\u6c50\u6728\u8e0f\u677f");
			BLOCK_MAP.put("twilightforest:mangrove_door", "\u6c92\u6c50\u6728\u9580");
			BLOCK_MAP.put("twilightforest:mangrove_trapdoor", "\u6c92\u6c50\u6728\u7a96\u9580");
			BLOCK_MAP.put("twilightforest:mangrove_sign", "\u6c92\u6c50\u6728\u724c");
			BLOCK_MAP.put("twilightforest:mangrove_wall_sign", "\u6c92\u6c50\u6728\u724c");
			BLOCK_MAP.put("twilightforest:mangrove_hanging_sign", "\u6c92\u6c50\u6728\u61f8\u724c");
			BLOCK_MAP.put("twilightforest:mangrove_wall_hanging_sign", "\u6c92\u6c50\u6728\u61f8\u724c");
			BLOCK_MAP.put("twilightforest:mangrove_banister", "\u6c92\u6c50\u6728\u6b04");
			// In each woodset the wall sign repeats the sign's string and the wall hanging sign
			// repeats the hanging sign's string.
			BLOCK_MAP.put("twilightforest:dark_planks", "墨木材");
			BLOCK_MAP.put("twilightforest:dark_stairs", "墨木階");
			BLOCK_MAP.put("twilightforest:dark_slab", "墨木版");
			BLOCK_MAP.put("twilightforest:dark_button", "墨木鈕");
			BLOCK_MAP.put("twilightforest:dark_fence", "墨木檻");
			BLOCK_MAP.put("twilightforest:dark_fence_gate", "墨木扉");
			BLOCK_MAP.put("twilightforest:dark_pressure_plate", "墨木踏板");
			BLOCK_MAP.put("twilightforest:dark_door", "墨木門");
			BLOCK_MAP.put("twilightforest:dark_trapdoor", "墨木窖門");
			BLOCK_MAP.put("twilightforest:dark_sign", "墨木牌");
			BLOCK_MAP.put("twilightforest:dark_wall_sign", "墨木牌");
			BLOCK_MAP.put("twilightforest:dark_hanging_sign", "墨木懸牌");
			BLOCK_MAP.put("twilightforest:dark_wall_hanging_sign", "墨木懸牌");
			BLOCK_MAP.put("twilightforest:dark_banister", "墨木欄");
			// time, transformation, mining and sorting follow with the same fourteen suffixes, so
			// a missing or extra line shows up as a break in the repeating pattern.
			BLOCK_MAP.put("twilightforest:time_planks", "光陰木材");
			BLOCK_MAP.put("twilightforest:time_stairs", "光陰木階");
			BLOCK_MAP.put("twilightforest:time_slab", "光陰木版");
			BLOCK_MAP.put("twilightforest:time_button", "光陰木鈕");
			BLOCK_MAP.put("twilightforest:time_fence", "光陰木檻");
			BLOCK_MAP.put("twilightforest:time_fence_gate", "光陰木扉");
			BLOCK_MAP.put("twilightforest:time_pressure_plate", "光陰木踏板");
			BLOCK_MAP.put("twilightforest:time_door", "光陰木門");
			BLOCK_MAP.put("twilightforest:time_trapdoor", "光陰木窖門");
			BLOCK_MAP.put("twilightforest:time_sign", "光陰木牌");
			BLOCK_MAP.put("twilightforest:time_wall_sign", "光陰木牌");
			BLOCK_MAP.put("twilightforest:time_hanging_sign", "光陰木懸牌");
			BLOCK_MAP.put("twilightforest:time_wall_hanging_sign", "光陰木懸牌");
			BLOCK_MAP.put("twilightforest:time_banister", "光陰木欄");
			BLOCK_MAP.put("twilightforest:transformation_planks", "萬象木材");
			BLOCK_MAP.put("twilightforest:transformation_stairs", "萬象木階");
			BLOCK_MAP.put("twilightforest:transformation_slab", "萬象木版");
			BLOCK_MAP.put("twilightforest:transformation_button", "萬象木鈕");
			BLOCK_MAP.put("twilightforest:transformation_fence", "萬象木檻");
			BLOCK_MAP.put("twilightforest:transformation_fence_gate", "萬象木扉");
			BLOCK_MAP.put("twilightforest:transformation_pressure_plate", "萬象木踏板");
			BLOCK_MAP.put("twilightforest:transformation_door", "萬象木門");
			BLOCK_MAP.put("twilightforest:transformation_trapdoor", "萬象木窖門");
			BLOCK_MAP.put("twilightforest:transformation_sign", "萬象木牌");
			BLOCK_MAP.put("twilightforest:transformation_wall_sign", "萬象木牌");
			BLOCK_MAP.put("twilightforest:transformation_hanging_sign", "萬象木懸牌");
			BLOCK_MAP.put("twilightforest:transformation_wall_hanging_sign", "萬象木懸牌");
			BLOCK_MAP.put("twilightforest:transformation_banister", "萬象木欄");
			BLOCK_MAP.put("twilightforest:mining_planks", "掘木材");
			BLOCK_MAP.put("twilightforest:mining_stairs", "掘木階");
			BLOCK_MAP.put("twilightforest:mining_slab", "掘木版");
			BLOCK_MAP.put("twilightforest:mining_button", "掘木鈕");
			BLOCK_MAP.put("twilightforest:mining_fence", "掘木檻");
			BLOCK_MAP.put("twilightforest:mining_fence_gate", "掘木扉");
			BLOCK_MAP.put("twilightforest:mining_pressure_plate", "掘木踏板");
			BLOCK_MAP.put("twilightforest:mining_door", "掘木門");
			BLOCK_MAP.put("twilightforest:mining_trapdoor", "掘木窖門");
			BLOCK_MAP.put("twilightforest:mining_sign", "掘木牌");
			BLOCK_MAP.put("twilightforest:mining_wall_sign", "掘木牌");
			BLOCK_MAP.put("twilightforest:mining_hanging_sign", "掘木懸牌");
			BLOCK_MAP.put("twilightforest:mining_wall_hanging_sign", "掘木懸牌");
			BLOCK_MAP.put("twilightforest:mining_banister", "掘木欄");
			BLOCK_MAP.put("twilightforest:sorting_planks", "列陣木材");
			BLOCK_MAP.put("twilightforest:sorting_stairs", "列陣木階");
			BLOCK_MAP.put("twilightforest:sorting_slab", "列陣木版");
			BLOCK_MAP.put("twilightforest:sorting_button", "列陣木鈕");
			BLOCK_MAP.put("twilightforest:sorting_fence", "列陣木檻");
			BLOCK_MAP.put("twilightforest:sorting_fence_gate", "列陣木扉");
			BLOCK_MAP.put("twilightforest:sorting_pressure_plate", "列陣木踏板");
			BLOCK_MAP.put("twilightforest:sorting_door", "列陣木門");
			BLOCK_MAP.put("twilightforest:sorting_trapdoor", "列陣木窖門");
			BLOCK_MAP.put("twilightforest:sorting_sign", "列陣木牌");
			BLOCK_MAP.put("twilightforest:sorting_wall_sign", "列陣木牌");
			BLOCK_MAP.put("twilightforest:sorting_hanging_sign", "列陣木懸牌");
			BLOCK_MAP.put("twilightforest:sorting_wall_hanging_sign", "列陣木懸牌");
			BLOCK_MAP.put("twilightforest:sorting_banister", "列陣木欄");
			
			// Chests 箱子
			BLOCK_MAP.put("twilightforest:twilight_oak_chest", "暮柞箱");
			// Each of the eight wood kinds has a chest and a trapped chest. The trapped value adds
			// two characters before the final one of the plain chest's value.
			BLOCK_MAP.put("twilightforest:canopy_chest", "穹木箱");
			BLOCK_MAP.put("twilightforest:mangrove_chest", "\u6c92\u6c50\u6728\u7bb1");
			BLOCK_MAP.put("twilightforest:dark_chest", "墨木箱");
			BLOCK_MAP.put("twilightforest:time_chest", "光陰木箱");
			BLOCK_MAP.put("twilightforest:transformation_chest", "萬象木箱");
			BLOCK_MAP.put("twilightforest:mining_chest", "掘木箱");
			BLOCK_MAP.put("twilightforest:sorting_chest", "列陣木箱");
			BLOCK_MAP.put("twilightforest:twilight_oak_trapped_chest", "暮柞機關箱");
			BLOCK_MAP.put("twilightforest:canopy_trapped_chest", "穹木機關箱");
			BLOCK_MAP.put("twilightforest:mangrove_trapped_chest", "\u6c92\u6c50\u6728\u6a5f\u95dc\u7bb1");
			BLOCK_MAP.put("twilightforest:dark_trapped_chest", "墨木機關箱");
			BLOCK_MAP.put("twilightforest:time_trapped_chest", "光陰木機關箱");
			BLOCK_MAP.put("twilightforest:transformation_trapped_chest", "萬象木機關箱");
			BLOCK_MAP.put("twilightforest:mining_trapped_chest", "掘木機關箱");
			BLOCK_MAP.put("twilightforest:sorting_trapped_chest", "列陣木機關箱");
			
			// Potted Plants 盆栽
			BLOCK_MAP.put("twilightforest:potted_twilight_oak_sapling", "暮柞秧盆景");
			// The potted values are the sapling or plant strings with two more characters added at
			// the end. The thorn ids use potted_thorn and potted_dead_thorn, exactly as written.
			BLOCK_MAP.put("twilightforest:potted_canopy_sapling", "穹木秧盆景");
			BLOCK_MAP.put("twilightforest:potted_mangrove_sapling", "\u6c92\u6c50\u6728\u79e7\u76c6\u666f");
			BLOCK_MAP.put("twilightforest:potted_darkwood_sapling", "墨木秧盆景");
			BLOCK_MAP.put("twilightforest:potted_hollow_oak_sapling", "巨暮柞秧盆景");
			BLOCK_MAP.put("twilightforest:potted_rainbow_oak_sapling", "霓柞秧盆景");
			BLOCK_MAP.put("twilightforest:potted_time_sapling", "光陰木秧盆景");
			BLOCK_MAP.put("twilightforest:potted_transformation_sapling", "萬象木秧盆景");
			BLOCK_MAP.put("twilightforest:potted_mining_sapling", "掘木秧盆景");
			BLOCK_MAP.put("twilightforest:potted_sorting_sapling", "列陣木秧盆景");
			BLOCK_MAP.put("twilightforest:potted_mayapple", "鬼臼盆景");
			BLOCK_MAP.put("twilightforest:potted_fiddlehead", "\u66ae\u8568\u76c6\u666f");
			BLOCK_MAP.put("twilightforest:potted_mushgloom", "\u7192\u8548\u76c6\u666f");
			BLOCK_MAP.put("twilightforest:potted_thorn", "荊棘盆景");
			BLOCK_MAP.put("twilightforest:potted_green_thorn", "綠荊棘盆景");
			BLOCK_MAP.put("twilightforest:potted_dead_thorn", "焦荊棘盆景");
		}

	}

	/**
	 * Effects are written through the qualified name LzhMappings.EFFECT_MAP instead of a static
	 * import; both forms reach the same static field. Each mod's check is repeated here, so effect
	 * entries appear only if isModLoaded returns true for that id at this call.
	 */
	private static void initializeEffects() {
		// 添加模组效果
		if (ModUtils.isModLoaded("farmersdelight")) {
			// 为 Farmer's Delight 添加食物效果映射
			LzhMappings.EFFECT_MAP.put("farmersdelight:nourishment", "\u9824\u990a");
			// nourishment is escaped and comfort is a literal; both become plain String values.
			LzhMappings.EFFECT_MAP.put("farmersdelight:comfort", "悠然");
		}
		// This branch adds the single effect this class registers for twilightforest.
		if (ModUtils.isModLoaded("twilightforest")) {
			// 为 Twilight forest 添加效果映射
			LzhMappings.EFFECT_MAP.put("twilightforest:frosted", "霜");
		}
	}
	/**
	 * Every enchantment id put into ENCHANTMENT_MAP goes into MOD_RECEIVER_MAP right after, under
	 * the identical key, with an item registry id as the value. Adding one half without the other
	 * leaves the two tables with different key sets, so each pair stays together.
	 */
	private static void initializeEnchantments() {
		// 添加模组附魔
		if (ModUtils.isModLoaded("farmersdelight")) {
			// 为 Farmer's Delight 添加附魔映射
			LzhMappings.ENCHANTMENT_MAP.put("farmersdelight:backstabbing", "背襲");
			// The receiver item for backstabbing is in the same namespace as the enchantment.
			LzhMappings.MOD_RECEIVER_MAP.put("farmersdelight:backstabbing", "farmersdelight:iron_knife");
		}
		if (ModUtils.isModLoaded("twilightforest")) {
			// 为 Twilight Forest 添加附魔映射
			LzhMappings.ENCHANTMENT_MAP.put("twilightforest:fire_react","\u707c");
			// A receiver value doesn't have to be in the enchantment's namespace. fire_react and
			// chill_aura both name minecraft:iron_chestplate, while destruction and renewal name
			// twilightforest items. Repeated values are fine because only the keys must be
			// distinct.
			LzhMappings.MOD_RECEIVER_MAP.put("twilightforest:fire_react","minecraft:iron_chestplate");
			LzhMappings.ENCHANTMENT_MAP.put("twilightforest:chill_aura","凜冽");
			LzhMappings.MOD_RECEIVER_MAP.put("twilightforest:chill_aura","minecraft:iron_chestplate");
			LzhMappings.ENCHANTMENT_MAP.put("twilightforest:destruction","崩摧");
			// destruction and renewal each name a different twilightforest item as their receiver.
			LzhMappings.MOD_RECEIVER_MAP.put("twilightforest:destruction","twilightforest:block_and_chain");
			LzhMappings.ENCHANTMENT_MAP.put("twilightforest:renewal","\u7e8c");
			LzhMappings.MOD_RECEIVER_MAP.put("twilightforest:renewal","twilightforest:twilight_scepter");
		}
	}

	/**
	 * Unlike initializeEffects and initializeEnchantments, only Twilight Forest is checked here,
	 * so the single guard covers every entity entry below.
	 */
	private static void initializeEntities() {
		// 为 Twilight Forest 添加实体映射
		if (ModUtils.isModLoaded("twilightforest")) {
			// The entity keys are sorted alphabetically by path, adherent through yeti, 58 in all.
			// Keeping the sort when adding an id makes a repeated key easy to spot. A repeated key
			// with a different value would leave whichever value the map ends up holding, which
			// depends on how the table handles a second put.
			LzhMappings.ENTITY_MAP.put("twilightforest:adherent","\u64c1\u8e89");
			// alpha_yeti's four escapes also lead its trophy and spawner values in the block
			// group. Changing the boss name here without those lines makes the entity and its
			// trophy read differently.
			LzhMappings.ENTITY_MAP.put("twilightforest:alpha_yeti","\u96ea\u7331\u7d71\u5e25");
			LzhMappings.ENTITY_MAP.put("twilightforest:armored_giant","鐵衣巨人");
			LzhMappings.ENTITY_MAP.put("twilightforest:bighorn_sheep","巨角羊");
			LzhMappings.ENTITY_MAP.put("twilightforest:blockchain_goblin","\u93c8\u9318\u5730\u7cbe");
			LzhMappings.ENTITY_MAP.put("twilightforest:boar","山豕");
			LzhMappings.ENTITY_MAP.put("twilightforest:carminite_broodling","\u7837\u925b\u9435\u8731");
			LzhMappings.ENTITY_MAP.put("twilightforest:carminite_ghastguard","魄衛");
			LzhMappings.ENTITY_MAP.put("twilightforest:carminite_ghastling","\u7837\u925b\u9435\u4e4b\u9b44");
			LzhMappings.ENTITY_MAP.put("twilightforest:carminite_golem","\u7837\u925b\u9435\u5080\u5121");
			LzhMappings.ENTITY_MAP.put("twilightforest:death_tome","塗炭書卷");
			LzhMappings.ENTITY_MAP.put("twilightforest:deer","鹿");
			LzhMappings.ENTITY_MAP.put("twilightforest:dwarf_rabbit","侏兔");
			LzhMappings.ENTITY_MAP.put("twilightforest:fire_beetle","炎甲");
			LzhMappings.ENTITY_MAP.put("twilightforest:giant_miner","\u5de8\u4eba\u7926\u592b");
			LzhMappings.ENTITY_MAP.put("twilightforest:harbinger_cube","噩兆立方");
			LzhMappings.ENTITY_MAP.put("twilightforest:hedge_spider","樹籬蛛");
			LzhMappings.ENTITY_MAP.put("twilightforest:helmet_crab","胄蟹");
			LzhMappings.ENTITY_MAP.put("twilightforest:hostile_wolf","惡狼");
			LzhMappings.ENTITY_MAP.put("twilightforest:hydra","相繇");
			LzhMappings.ENTITY_MAP.put("twilightforest:ice_crystal","冰晶");
			LzhMappings.ENTITY_MAP.put("twilightforest:king_spider","帝蛛");
			LzhMappings.ENTITY_MAP.put("twilightforest:knight_phantom","幻象將帥");
			LzhMappings.ENTITY_MAP.put("twilightforest:kobold","小妖");
			LzhMappings.ENTITY_MAP.put("twilightforest:lich","巫妖");
			LzhMappings.ENTITY_MAP.put("twilightforest:lich_minion","巫妖扈從");
			// lower_goblin_knight and upper_goblin_knight both contain a space before a trailing
			// part. Their leading parts differ: the lower one is one character shorter.
			LzhMappings.ENTITY_MAP.put("twilightforest:lower_goblin_knight","地精將 下身");
			LzhMappings.ENTITY_MAP.put("twilightforest:loyal_zombie","\u6bad\u5c3f\u5fe0\u50d5");
			LzhMappings.ENTITY_MAP.put("twilightforest:maze_slime","迷宮黏膠魔");
			LzhMappings.ENTITY_MAP.put("twilightforest:minoshroom","\u8d64\u8548\u963f\u508d");
			// minoshroom's value is minotaur's two escapes with two more in front, the same
			// leading pair that begins the minoshroom trophy and spawner values.
			LzhMappings.ENTITY_MAP.put("twilightforest:minotaur","\u963f\u508d");
			LzhMappings.ENTITY_MAP.put("twilightforest:mist_wolf","霧狼");
			LzhMappings.ENTITY_MAP.put("twilightforest:mosquito_swarm","\u87c1\u6f6e");
			// naga's two escapes are the stem shared by the nagastone blocks and the naga trophy
			// and spawner.
			LzhMappings.ENTITY_MAP.put("twilightforest:naga","\u8564\u86df");
			LzhMappings.ENTITY_MAP.put("twilightforest:penguin","企鵝");
			LzhMappings.ENTITY_MAP.put("twilightforest:pinch_beetle","\u936c\u7532");
			LzhMappings.ENTITY_MAP.put("twilightforest:quest_ram","謎之羊");
			LzhMappings.ENTITY_MAP.put("twilightforest:raven","\u6e21\u9d09");
			LzhMappings.ENTITY_MAP.put("twilightforest:redcap","赤帽");
			LzhMappings.ENTITY_MAP.put("twilightforest:redcap_sapper","赤帽工兵");
			LzhMappings.ENTITY_MAP.put("twilightforest:rising_zombie","\u6bad\u5c4d");
			LzhMappings.ENTITY_MAP.put("twilightforest:roving_cube","徘徊立方");
			LzhMappings.ENTITY_MAP.put("twilightforest:skeleton_druid","骷髏賢者");
			LzhMappings.ENTITY_MAP.put("twilightforest:slime_beetle","膠甲");
			LzhMappings.ENTITY_MAP.put("twilightforest:snow_guardian","雪衛");
			LzhMappings.ENTITY_MAP.put("twilightforest:snow_queen","皚雪女皇");
			LzhMappings.ENTITY_MAP.put("twilightforest:squirrel","栗鼠");
			// stable_ice_core and unstable_ice_core are separate keys; the unstable value adds one
			// leading character to the stable one.
			LzhMappings.ENTITY_MAP.put("twilightforest:stable_ice_core","冰靈");
			LzhMappings.ENTITY_MAP.put("twilightforest:swarm_spider","群蛛");
			LzhMappings.ENTITY_MAP.put("twilightforest:tiny_bird","鳥雀");
			// towerwood_borer uses escapes that also appear in the infested_towerwood block value,
			// though in a different order.
			LzhMappings.ENTITY_MAP.put("twilightforest:towerwood_borer","\u5854\u6728\u87eb");
			LzhMappings.ENTITY_MAP.put("twilightforest:troll","巨魔");
			LzhMappings.ENTITY_MAP.put("twilightforest:unstable_ice_core","裂冰靈");
			LzhMappings.ENTITY_MAP.put("twilightforest:upper_goblin_knight","地精將士 上身");
			LzhMappings.ENTITY_MAP.put("twilightforest:ur_ghast","\u8584\u66ae\u60e1\u9748");
			LzhMappings.ENTITY_MAP.put("twilightforest:winter_wolf","冬狼");
			LzhMappings.ENTITY_MAP.put("twilightforest:wraith","\u53b2\u9b3c");
			// yeti's two escapes are the first two of alpha_yeti's value, so the two entities
			// share a stem.
			LzhMappings.ENTITY_MAP.put("twilightforest:yeti","\u96ea\u7331");
		}
	}
}
