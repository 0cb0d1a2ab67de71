// Stand-in for Minecraft's Registry (host program, not served here): ids to entries, with holders.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    /** Unknown ids answer null, or the default entry for a defaulted registry such as ITEM. */
    T get(ResourceLocation id);

    ResourceLocation getKey(T value);

    Optional<ResourceKey<T>> getResourceKey(T value);

    Set<ResourceLocation> keySet();

    boolean containsKey(ResourceLocation id);

    Stream<Holder.Reference<T>> holders();

    Optional<Holder.Reference<T>> getHolder(ResourceLocation id);

    Holder<T> wrapAsHolder(T value);

    Holder.Reference<T> register(ResourceLocation id, T value);

    /** Declared for data components; see the Codec stand-in. */
    default com.mojang.serialization.Codec<Holder<T>> holderByNameCodec() { return new com.mojang.serialization.Codec<>() {}; }

    default Stream<T> stream() { return holders().map(Holder::value); }

    static <T, V extends T> V register(Registry<T> registry, ResourceLocation id, V value) {
        registry.register(id, value);
        return value;
    }
}
