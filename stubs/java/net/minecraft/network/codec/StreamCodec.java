// Stand-in for Minecraft's StreamCodec (host program, not served here): writes and reads a value on a buffer.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface StreamCodec<B, V> {
    V decode(B buffer);

    void encode(B buffer, V value);

    static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new StreamCodec<>() {
            @Override
            public V decode(B buffer) { return decoder.apply(buffer); }

            @Override
            public void encode(B buffer, V value) { encoder.accept(buffer, value); }
        };
    }

    static <B, V> StreamCodec<B, V> unit(V value) {
        return of((buffer, v) -> {
            if (!v.equals(value)) throw new IllegalStateException("Can't encode '" + v + "', expected '" + value + "'");
        }, buffer -> value);
    }
}
