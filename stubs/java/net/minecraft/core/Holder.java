// Stand-in for Minecraft's Holder (host program, not served here): a registry entry or a direct value.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    Optional<ResourceKey<T>> unwrapKey();

    default boolean is(TagKey<T> tag) { return false; }

    default boolean is(ResourceLocation id) { return unwrapKey().map(k -> k.location().equals(id)).orElse(false); }

    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> {
        @Override
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    }

    /** An entry bound to its registry key; one instance per entry, so holders compare by identity. */
    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;
        private final Registry<T> owner;

        public Reference(Registry<T> owner, ResourceKey<T> key, T value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() { return key; }

        @Override
        public T value() { return value; }

        @Override
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }

        @Override
        public boolean is(TagKey<T> tag) {
            Set<ResourceLocation> members = TagKey.members(tag);
            return members.contains(key.location());
        }

        @Override
        public String toString() { return "Reference{" + key.location() + "}"; }
    }
}
