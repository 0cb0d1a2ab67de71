// Stand-in for DataFixerUpper's MapCodec (outside code, not served here): declarations only.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MapCodec<A> {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(); }
}
