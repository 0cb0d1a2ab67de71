// Stand-in for DataFixerUpper's RecordCodecBuilder (outside code, not served here): declarations only.
package com.mojang.serialization.codecs;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.Codec;

public class RecordCodecBuilder<O, F> {
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        // Ignores the builder, unlike DataFixerUpper, which applies it to build a working codec.
        return new Codec<>() {};
    }

    public static class Instance<O> {
        public <A, B> Group2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new Group2<>(); }
    }

    public static class Group2<O, A, B> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) { return new RecordCodecBuilder<>(); }
    }
}
