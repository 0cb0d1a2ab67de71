// Stand-in for NeoForge's AttachmentType (host program, not served here): data kept on an entity,
// created from its default on first read.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

public final class AttachmentType<T> {
    private final Supplier<T> defaultValue;
    private final Codec<T> codec;
    private final boolean copyOnDeath;

    private AttachmentType(Builder<T> builder) {
        this.defaultValue = builder.defaultValue;
        this.codec = builder.codec;
        this.copyOnDeath = builder.copyOnDeath;
    }

    public T createDefault() { return defaultValue.get(); }

    /** Serialised attachments are saved with their holder; the stand-in keeps them in memory. */
    public boolean isSerializable() { return codec != null; }

    public boolean copiesOnDeath() { return copyOnDeath; }

    public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(defaultValue); }

    public static class Builder<T> {
        private final Supplier<T> defaultValue;
        private Codec<T> codec;
        private boolean copyOnDeath;

        private Builder(Supplier<T> defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Builder<T> serialize(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public Builder<T> copyOnDeath() {
            this.copyOnDeath = true;
            return this;
        }

        public AttachmentType<T> build() { return new AttachmentType<>(this); }
    }
}
