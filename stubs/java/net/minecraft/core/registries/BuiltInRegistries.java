// Stand-in for Minecraft's BuiltInRegistries (host program, not served here): the static registries.
package net.minecraft.core.registries;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;

/**
 * These registries are created empty rather than filled with vanilla entries, so ITEM and BLOCK
 * answer null for an unknown id until air is registered, and ENTITY_TYPE does the same until pig
 * is.
 */
public final class BuiltInRegistries {
    /** Defaulted: an unknown id answers AIR. */
    public static final Registry<Item> ITEM = new MappedRegistry<>(Registries.ITEM, ResourceLocation.withDefaultNamespace("air"));
    public static final Registry<Block> BLOCK = new MappedRegistry<>(Registries.BLOCK, ResourceLocation.withDefaultNamespace("air"));
    public static final Registry<MobEffect> MOB_EFFECT = new MappedRegistry<>(Registries.MOB_EFFECT);
    public static final Registry<Potion> POTION = new MappedRegistry<>(Registries.POTION);
    public static final Registry<EntityType<?>> ENTITY_TYPE = new MappedRegistry<>(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace("pig"));
    public static final Registry<MenuType<?>> MENU = new MappedRegistry<>(Registries.MENU);
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new MappedRegistry<>(Registries.DATA_COMPONENT_TYPE);
    public static final Registry<CriterionTrigger<?>> TRIGGER_TYPES = new MappedRegistry<>(Registries.TRIGGER_TYPE);

    private BuiltInRegistries() {}
}
