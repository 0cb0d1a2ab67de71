// Stand-in for Minecraft's DataComponentType (host program, not served here): a typed key for item data.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

public final class DataComponentType<T> {
    private final Codec<T> codec;

    private DataComponentType(Codec<T> codec) {
        this.codec = codec;
    }

    public Codec<T> codec() { return codec; }

    public static <T> Builder<T> builder() { return new Builder<>(); }

    public static class Builder<T> {
        private Codec<T> codec;

        public Builder<T> persistent(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public DataComponentType<T> build() { return new DataComponentType<>(codec); }
    }
}
