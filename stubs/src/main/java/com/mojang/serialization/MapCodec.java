// Stand-in for DataFixerUpper's com.mojang.serialization.MapCodec: here it only rebuilds a value from its settings.
package com.mojang.serialization;

import java.util.function.Function;

public final class MapCodec<A> {
    private final Function<Object, ? extends A> decoder;

    @SuppressWarnings("unchecked")
    public <S> MapCodec(Function<S, ? extends A> decoder) {
        this.decoder = form -> decoder.apply((S) form);
    }

    public A decode(Object form) {
        return decoder.apply(form);
    }
}
