// Stand-in for NeoForge's AttachmentType (host program, not served here): data kept on an entity,
// created from its default on first read. Saving is declared through serialize but not modelled.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

public final class AttachmentType<T> {
    private final Supplier<T> defaultValue;

    private AttachmentType(Supplier<T> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T createDefault() { return defaultValue.get(); }

    public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(defaultValue); }

    public static class Builder<T> {
        private final Supplier<T> defaultValue;

        private Builder(Supplier<T> defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Builder<T> serialize(Codec<T> codec) { return this; }

        public Builder<T> copyOnDeath() { return this; }

        public AttachmentType<T> build() { return new AttachmentType<>(defaultValue); }
    }
}
