/*
 * Feeds the mod's character, prescription and talisman items into JEI so they can be browsed as
 * recipes. Subtype interpreters make JEI treat stacks of the same item as separate entries when
 * their inscription, effect or spell differs. Six recipe categories are registered, and each is
 * filled with a recipe list. The lists are built at registration time from the CharacterInfo
 * component table, the item and mob effect registries, and the client world's enchantment
 * registry. Most of these recipes turn a display string into one character stack per char. Strings
 * over a length cap are skipped, and the cap is 12 everywhere except prescribing, where it is 6.
 */
package net.fentetia.jiagu.compat.jei;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;

import net.fentetia.jiagu.character.CharacterInfo;
import net.fentetia.jiagu.character.CharacterStructure;
import net.fentetia.jiagu.common.content.item.CharacterItem;
import net.fentetia.jiagu.common.content.item.PrescriptionItem;
import net.fentetia.jiagu.common.content.item.TaoistTalismanItem;
import net.fentetia.jiagu.common.system.datacomponent.Spell;
import net.fentetia.jiagu.compat.jei.category.CharacterAssemblyRecipeCategory;
import net.fentetia.jiagu.compat.jei.category.CharacterDisassemblyRecipeCategory;
import net.fentetia.jiagu.compat.jei.category.CharacterMorphingRecipeCategory;
import net.fentetia.jiagu.compat.jei.category.EnchantmentRubbingRecipeCategory;
import net.fentetia.jiagu.compat.jei.category.PrescribingRecipeCategory;
import net.fentetia.jiagu.compat.jei.category.RubbingRecipeCategory;
import net.fentetia.jiagu.compat.jei.recipe.CharacterAssemblyRecipe;
import net.fentetia.jiagu.compat.jei.recipe.CharacterDisassemblyRecipe;
import net.fentetia.jiagu.compat.jei.recipe.CharacterMorphingRecipe;
import net.fentetia.jiagu.compat.jei.recipe.EnchantmentRubbingRecipe;
import net.fentetia.jiagu.compat.jei.recipe.PrescribingRecipe;
import net.fentetia.jiagu.compat.jei.recipe.RubbingRecipe;
import net.fentetia.jiagu.register.content.ModItems;
import net.fentetia.jiagu.register.system.ModTags;
import net.fentetia.jiagu.utils.ModUtils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ParametersAreNonnullByDefault
@JeiPlugin
public class JiaguJeiPlugin implements IModPlugin {

	@Override
	public @NotNull ResourceLocation getPluginUid() {
		// The uid JEI uses to identify this plugin.
		return ResourceLocation.fromNamespaceAndPath("jiagureappear", "jei_plugin");
	}

	@Override
	public void registerItemSubtypes(ISubtypeRegistration registration) {
		// 本体题字, Prescription效果, 方术法术
		registration.registerSubtypeInterpreter(ModItems.CHARACTER_ITEM.get(), new ISubtypeInterpreter<>() {
			@Override
			public String getSubtypeData(ItemStack ingredient, UidContext context) {
				return CharacterItem.getInscription(ingredient);
			}

			@Override
			public @NotNull String getLegacyStringSubtypeInfo(ItemStack ingredient, UidContext context) {
				return CharacterItem.getInscription(ingredient);
			}
		});

		// Prescriptions are keyed by their effect's registry id, and the key is an empty string
		// when the stack has no effect.
		registration.registerSubtypeInterpreter(ModItems.PRESCRIPTION.get(), new ISubtypeInterpreter<>() {
			@Override
			public String getSubtypeData(ItemStack ingredient, UidContext context) {
				return getPrescriptionSubtype(ingredient);
			}

			@Override
			public @NotNull String getLegacyStringSubtypeInfo(ItemStack ingredient, UidContext context) {
				return getPrescriptionSubtype(ingredient);
			}
		});

		// Talismans are keyed by enchantment id plus level, for example an id followed by ":1".
		// Two talismans with the same enchantment at different levels therefore stay separate
		// entries.
		registration.registerSubtypeInterpreter(ModItems.TAOIST_TALISMAN.get(), new ISubtypeInterpreter<>() {
			@Override
			public String getSubtypeData(ItemStack ingredient, UidContext context) {
				return getTalismanSubtype(ingredient);
			}

			@Override
			public @NotNull String getLegacyStringSubtypeInfo(ItemStack ingredient, UidContext context) {
				return getTalismanSubtype(ingredient);
			}
		});
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registration) {
		// Each category gets the shared JEI GUI helper to build its background and slot drawables.
		registration.addRecipeCategories(
				new CharacterAssemblyRecipeCategory(registration.getJeiHelpers().getGuiHelper()),
				new CharacterDisassemblyRecipeCategory(registration.getJeiHelpers().getGuiHelper()),
				new CharacterMorphingRecipeCategory(registration.getJeiHelpers().getGuiHelper()),
				new EnchantmentRubbingRecipeCategory(registration.getJeiHelpers().getGuiHelper()),
				new PrescribingRecipeCategory(registration.getJeiHelpers().getGuiHelper()),
				new RubbingRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// Each list is computed once, when this runs. Lists that come from enchantments depend on
		// a client world being loaded at this moment.
		registration.addRecipes(CharacterAssemblyRecipeCategory.TYPE, buildAssemblyRecipes());
		registration.addRecipes(CharacterDisassemblyRecipeCategory.TYPE, buildDisassemblyRecipes());
		registration.addRecipes(CharacterMorphingRecipeCategory.TYPE, buildCharacterMorphingRecipes());
		registration.addRecipes(EnchantmentRubbingRecipeCategory.TYPE, buildEnchantmentRubbingRecipes());
		registration.addRecipes(PrescribingRecipeCategory.TYPE, buildPrescriptionRecipes());
		registration.addRecipes(RubbingRecipeCategory.TYPE, buildRubbingRecipes());
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		// The character item is the catalyst for four categories, while prescription and talisman
		// each act as catalyst for one.
		registration.addRecipeCatalyst(new ItemStack(ModItems.CHARACTER_ITEM.get()),
				CharacterAssemblyRecipeCategory.TYPE,
				CharacterDisassemblyRecipeCategory.TYPE,
				CharacterMorphingRecipeCategory.TYPE,
				RubbingRecipeCategory.TYPE);
		registration.addRecipeCatalyst(new ItemStack(ModItems.PRESCRIPTION.get()),
				PrescribingRecipeCategory.TYPE);
		registration.addRecipeCatalyst(new ItemStack(ModItems.TAOIST_TALISMAN.get()),
				EnchantmentRubbingRecipeCategory.TYPE);
	}

	/**
	 * Builds one assembly recipe per character that has a non-empty component list. The components
	 * are placed into a 9-slot grid by buildLayout, and each null slot becomes an empty stack. The
	 * output is the assembled character.
	 */
	private static List<CharacterAssemblyRecipe> buildAssemblyRecipes() {
		List<CharacterAssemblyRecipe> recipes = new ArrayList<>();
		for (Map.Entry<String, CharacterInfo.StructureData> entry : CharacterInfo.CHARACTER_COMPONENTS.entrySet()) {
			String character = entry.getKey();
			List<String> components = entry.getValue().components();
			if (components == null || components.isEmpty()) {
				continue;
			}
			List<String> layout = buildLayout(character, components);
			List<ItemStack> inputs = new ArrayList<>(9);
			for (String component : layout) {
				inputs.add(component == null ? ItemStack.EMPTY : makeCharacterStack(component));
			}
			recipes.add(new CharacterAssemblyRecipe(inputs, makeCharacterStack(character)));
		}
		return recipes;
	}

	/**
	 * Uses the same layout as assembly with input and output swapped, so the disassembly view
	 * shows exactly the grid that assembly consumes.
	 */
	private static List<CharacterDisassemblyRecipe> buildDisassemblyRecipes() {
		List<CharacterDisassemblyRecipe> recipes = new ArrayList<>();
		for (Map.Entry<String, CharacterInfo.StructureData> entry : CharacterInfo.CHARACTER_COMPONENTS.entrySet()) {
			String character = entry.getKey();
			List<String> components = entry.getValue().components();
			if (components == null || components.isEmpty()) {
				continue;
			}
			List<String> layout = buildLayout(character, components);
			List<ItemStack> outputs = new ArrayList<>(9);
			for (String component : layout) {
				outputs.add(component == null ? ItemStack.EMPTY : makeCharacterStack(component));
			}
			recipes.add(new CharacterDisassemblyRecipe(makeCharacterStack(character), outputs));
		}
		return recipes;
	}

	private static List<CharacterMorphingRecipe> buildCharacterMorphingRecipes() {
		List<CharacterMorphingRecipe> recipes = new ArrayList<>();
		// The talisman and prescription items are skipped in this loop because they are added
		// separately below. Each gets one blank entry plus one entry per effect or enchantment.
		for (Holder.Reference<Item> itemHolder : BuiltInRegistries.ITEM.holders().toList()) {
			ItemStack stack = new ItemStack(itemHolder.value());
			if (stack.is(ModTags.INVALID_TO_CHARACTERS) || stack.is(ModItems.TAOIST_TALISMAN.get())
					|| stack.is(ModItems.PRESCRIPTION.get())) {
				continue;
			}
			addMorphingRecipe(recipes, stack, ModUtils.modifyName(stack));
		}

		// The blank talisman and blank prescription are each morphed using their own plain names.
		ItemStack defaultTalisman = new ItemStack(ModItems.TAOIST_TALISMAN.get());
		addMorphingRecipe(recipes, defaultTalisman, ModUtils.modifyName(defaultTalisman));

		ItemStack defaultPrescription = new ItemStack(ModItems.PRESCRIPTION.get());
		addMorphingRecipe(recipes, defaultPrescription, ModUtils.modifyName(defaultPrescription));

		// Each effect produces a prescription carrying that effect. Names longer than 12 chars are
		// skipped here, and addMorphingRecipe applies the same check again.
		for (Holder.Reference<MobEffect> effectHolder : BuiltInRegistries.MOB_EFFECT.holders().toList()) {
			String name = ModUtils.modifyName(effectHolder.value());
			if (name == null || name.isEmpty() || name.length() > 12) {
				continue;
			}
			ItemStack prescription = new ItemStack(ModItems.PRESCRIPTION.get());
			PrescriptionItem.setEffect(prescription, effectHolder);
			addMorphingRecipe(recipes, prescription, name);
		}

		// Enchantment talismans are always built at level 1, which matches the level passed to
		// modifyName. When no world is loaded, getEnchantments returns nothing and this loop adds
		// no recipes.
		for (Holder.Reference<Enchantment> enchantmentHolder : getEnchantments()) {
			String name = ModUtils.modifyName(enchantmentHolder, 1);
			if (name == null || name.isEmpty() || name.length() > 12) {
				continue;
			}
			ItemStack talisman = new ItemStack(ModItems.TAOIST_TALISMAN.get());
			TaoistTalismanItem.setSpell(talisman, enchantmentHolder, 1);
			addMorphingRecipe(recipes, talisman, name);
		}

		return recipes;
	}

	/**
	 * Null, empty and over-12 names add nothing. Otherwise the name is split per UTF-16 char, so a
	 * 3-char name yields 3 character stacks as outputs.
	 */
	private static void addMorphingRecipe(List<CharacterMorphingRecipe> recipes, ItemStack input, @Nullable String name) {
		if (name == null || name.isEmpty() || name.length() > 12) {
			return;
		}
		List<ItemStack> outputs = new ArrayList<>();
		for (char c : name.toCharArray()) {
			outputs.add(makeCharacterStack(String.valueOf(c)));
		}
		recipes.add(new CharacterMorphingRecipe(input, outputs));
	}

	/**
	 * Only enchantments that getEnchantableTag maps to a tag are included. That tag becomes the
	 * ingredient showing which items the talisman can be rubbed onto, and the name's chars are the
	 * character inputs.
	 */
	private static List<EnchantmentRubbingRecipe> buildEnchantmentRubbingRecipes() {
		List<EnchantmentRubbingRecipe> recipes = new ArrayList<>();
		for (Holder.Reference<Enchantment> enchantmentHolder : getEnchantments()) {
			TagKey<Item> tag = getEnchantableTag(enchantmentHolder);
			if (tag == null) {
				continue;
			}
			String name = ModUtils.modifyName(enchantmentHolder, 1);
			if (name == null || name.isEmpty() || name.length() > 12) {
				continue;
			}
			List<ItemStack> inputs = new ArrayList<>();
			for (char c : name.toCharArray()) {
				inputs.add(makeCharacterStack(String.valueOf(c)));
			}
			ItemStack talisman = new ItemStack(ModItems.TAOIST_TALISMAN.get());
			TaoistTalismanItem.setSpell(talisman, enchantmentHolder, 1);
			recipes.add(new EnchantmentRubbingRecipe(inputs, talisman, Ingredient.of(tag)));
		}
		return recipes;
	}

	/**
	 * Prescribing has a tighter cap than the other builders: only effect names of at most 6 chars
	 * become recipes.
	 */
	private static List<PrescribingRecipe> buildPrescriptionRecipes() {
		List<PrescribingRecipe> recipes = new ArrayList<>();
		for (Holder.Reference<MobEffect> effectHolder : BuiltInRegistries.MOB_EFFECT.holders().toList()) {
			String name = ModUtils.modifyName(effectHolder.value());
			if (name == null || name.isEmpty() || name.length() > 6) {
				continue;
			}
			List<ItemStack> inputs = new ArrayList<>();
			for (char c : name.toCharArray()) {
				inputs.add(makeCharacterStack(String.valueOf(c)));
			}
			ItemStack output = new ItemStack(ModItems.PRESCRIPTION.get());
			PrescriptionItem.setEffect(output, effectHolder);
			recipes.add(new PrescribingRecipe(inputs, output));
		}
		return recipes;
	}

	/**
	 * Every item outside INVALID_TO_BE_RUBBED whose name fits in 12 chars gets a recipe. The
	 * recipe turns those chars back into the item itself, at a stack size of 1.
	 */
	private static List<RubbingRecipe> buildRubbingRecipes() {
		List<RubbingRecipe> recipes = new ArrayList<>();
		for (Holder.Reference<Item> itemHolder : BuiltInRegistries.ITEM.holders().toList()) {
			ItemStack stack = new ItemStack(itemHolder.value());
			if (stack.is(ModTags.INVALID_TO_BE_RUBBED)) {
				continue;
			}
			String name = ModUtils.modifyName(stack);
			if (name == null || name.isEmpty() || name.length() > 12) {
				continue;
			}
			List<ItemStack> inputs = new ArrayList<>();
			for (char c : name.toCharArray()) {
				inputs.add(makeCharacterStack(String.valueOf(c)));
			}
			recipes.add(new RubbingRecipe(inputs, stack));
		}
		return recipes;
	}

	/**
	 * Returns the structure's own layout only when a structure exists and its list has exactly 9
	 * slots. Otherwise a fallback centres up to 3 components in the middle row of the 3x3 grid.
	 */
	private static List<String> buildLayout(String inscription, List<String> components) {
		CharacterStructure structure = CharacterInfo.getStructure(inscription);
		if (structure != null) {
			List<String> layout = structure.getComponentList(components);
			if (layout.size() == 9) {
				return layout;
			}
		}

		// nCopies gives an immutable list, so it is copied into an ArrayList before slots are set.
		// Unused slots stay null and callers turn them into empty stacks.
		List<String> layout = new ArrayList<>(Collections.nCopies(9, null));
		// Components beyond the third are dropped in the fallback. With 2 components, count is 2
		// and startCol is (3-2)/2 = 0, so they fill slots 3 and 4. With 1 component, startCol is 1
		// and it lands in slot 4, the grid centre.
		int count = Math.min(components.size(), 3);
		int startCol = (3 - count) / 2;
		for (int i = 0; i < count; i++) {
			layout.set(3 + startCol + i, components.get(i));
		}
		return layout;
	}

	/**
	 * Each character shown in a recipe is a fresh character item whose inscription holds the given
	 * string.
	 */
	private static ItemStack makeCharacterStack(String inscription) {
		ItemStack stack = new ItemStack(ModItems.CHARACTER_ITEM.get());
		CharacterItem.setInscription(stack, inscription);
		return stack;
	}

	/**
	 * Returns an empty string when the stack has no effect or the effect has no registry key, so
	 * all such stacks share one subtype.
	 */
	private static String getPrescriptionSubtype(ItemStack stack) {
		MobEffect effect = PrescriptionItem.getEffect(stack);
		if (effect == null) return "";
		ResourceLocation key = BuiltInRegistries.MOB_EFFECT.getKey(effect);
		return key == null ? "" : key.toString();
	}

	/**
	 * Empty spells, spells without an enchantment and holders without a registry key all map to an
	 * empty string. Otherwise the result is the enchantment id, a colon and the spell level.
	 */
	private static String getTalismanSubtype(ItemStack stack) {
		Spell spell = TaoistTalismanItem.getSpell(stack);
		if (spell.isEmpty()) return "";

		Holder<Enchantment> holder = spell.getEnchantment();
		if (holder == null) return "";

		ResourceLocation key = holder.unwrapKey()
				.map(ResourceKey::location)
				.orElse(null);
		return key == null ? "" : key + ":" + spell.level();
	}

	/**
	 * Enchantments live in the world's dynamic registries, so they are read from the client level.
	 * With no level loaded the list is empty, and the talisman morphing and enchantment rubbing
	 * recipes then come out empty.
	 */
	private static List<Holder.Reference<Enchantment>> getEnchantments() {
		ClientLevel level = Minecraft.getInstance().level;
		if (level == null) {
			return List.of();
		}
		return level.registryAccess()
				.registryOrThrow(Registries.ENCHANTMENT)
				.holders()
				.toList();
	}

	/**
	 * Matching uses only the path of the enchantment id and ignores its namespace. Any enchantment
	 * whose path is listed, from any namespace, gets that tag.
	 */
	private static TagKey<Item> getEnchantableTag(Holder<Enchantment> holder) {
		ResourceLocation id = holder.unwrapKey()
				.map(ResourceKey::location)
				.orElse(null);
		if (id == null) {
			return null;
		}

		return switch (id.getPath()) {
			case "igniting" -> ModTags.IGNITING_ENCHANTABLE;
			case "cremation" -> ModTags.CREMATION_ENCHANTABLE;
			case "inquisitiveness" -> ModTags.INQUISITIVENESS_ENCHANTABLE;
			case "flurry" -> ModTags.FLURRY_ENCHANTABLE;
			case "wuthering" -> ModTags.WUTHERING_ENCHANTABLE;
			case "benevolence" -> ModTags.BENEVOLENCE_ENCHANTABLE;
			case "hippocrates" -> ModTags.HIPPOCRATES_ENCHANTABLE;
			case "panacea" -> ModTags.PANACEA_ENCHANTABLE;
			case "malady" -> ModTags.MALADY_ENCHANTABLE;
			case "massiveness" -> ModTags.MASSIVENESS_ENCHANTABLE;
			case "aftershock" -> ModTags.AFTERSHOCK_ENCHANTABLE;
			case "sharpness" -> ItemTags.SHARP_WEAPON_ENCHANTABLE;
			case "smite", "bane_of_arthropods", "knockback", "looting" -> ItemTags.WEAPON_ENCHANTABLE;
			case "fire_aspect" -> ItemTags.FIRE_ASPECT_ENCHANTABLE;
			case "sweeping_edge" -> ItemTags.SWORD_ENCHANTABLE;
			case "protection", "fire_protection", "blast_protection", "projectile_protection", "thorns" -> ItemTags.ARMOR_ENCHANTABLE;
			case "respiration", "aqua_affinity" -> ItemTags.HEAD_ARMOR_ENCHANTABLE;
			case "depth_strider", "frost_walker", "soul_speed", "feather_falling" -> ItemTags.FOOT_ARMOR_ENCHANTABLE;
			case "swift_sneak" -> ItemTags.LEG_ARMOR_ENCHANTABLE;
			case "binding_curse" -> ItemTags.EQUIPPABLE_ENCHANTABLE;
			case "efficiency" -> ItemTags.MINING_ENCHANTABLE;
			case "silk_touch", "fortune" -> ItemTags.MINING_LOOT_ENCHANTABLE;
			case "unbreaking", "mending" -> ItemTags.DURABILITY_ENCHANTABLE;
			case "power", "punch", "flame", "infinity" -> ItemTags.BOW_ENCHANTABLE;
			case "luck_of_the_sea", "lure" -> ItemTags.FISHING_ENCHANTABLE;
			case "loyalty", "impaling", "riptide", "channeling" -> ItemTags.TRIDENT_ENCHANTABLE;
			case "multishot", "quick_charge", "piercing" -> ItemTags.CROSSBOW_ENCHANTABLE;
			case "vanishing_curse" -> ItemTags.VANISHING_ENCHANTABLE;
			case "density", "breach", "wind_burst" -> ItemTags.MACE_ENCHANTABLE;
			case "backstabbing" -> ModTags.KNIFE_ENCHANTABLE;
			// Unlisted enchantments get null, and buildEnchantmentRubbingRecipes then skips them.
			default -> null;
		};
	}

}
