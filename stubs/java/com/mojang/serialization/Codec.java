// Stand-in for DataFixerUpper's Codec (outside code, not served here): declarations only, so that the
// mod can declare how its data is saved; no job of the stand-in encodes or decodes through it.
package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = new Codec<>() {};
    Codec<Integer> INT = new Codec<>() {};

    default Codec<List<A>> listOf() { return new Codec<>() {}; }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return new Codec<>() {}; }

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }

    default MapCodec<java.util.Optional<A>> optionalFieldOf(String name) { return new MapCodec<>(); }
}
