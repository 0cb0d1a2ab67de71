/*
 * Registers three persistent item data components: a string inscription, a mob-effect holder and a
 * Spell. Each has a codec, so its value is saved with the item stack. Stacks whose component
 * values differ do not merge.
 */
package net.fentetia.jiagu.register.system;

import net.fentetia.jiagu.common.system.datacomponent.Spell;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import com.mojang.serialization.Codec;

/**
 * 物品数据组件：题字、药方效果、方术。组件不同的物品堆不会合并。
 */
public class ModDataComponents {
    /**
     * The data-component form of the deferred register, whose registerComponentType takes a
     * builder callback.
     */
    public static final DeferredRegister.DataComponents DATA_COMPONENTS =
            DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "jiagureappear");

    /**
     * A plain string codec, so any string, including an empty one, can be stored.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<String>> INSCRIPTION =
            DATA_COMPONENTS.registerComponentType("inscription", builder -> builder.persistent(Codec.STRING));
    /**
     * Encoded by the effect's registry name, so a saved stack holds an id such as minecraft:speed
     * rather than the effect itself. A name that no longer resolves fails to decode.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Holder<MobEffect>>> EFFECT =
            DATA_COMPONENTS.registerComponentType("effect", builder -> builder.persistent(BuiltInRegistries.MOB_EFFECT.holderByNameCodec()));
    /**
     * Spell supplies its own codec for saving.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Spell>> SPELL =
            DATA_COMPONENTS.registerComponentType("spell", builder -> builder.persistent(Spell.CODEC));
}
