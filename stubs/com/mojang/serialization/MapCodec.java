// Stand-in for DataFixerUpper's MapCodec: decodes a value from a JSON object.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface MapCodec<A> {
    A decode(JsonObject json);

    default MapCodec<A> orElse(A value) {
        return json -> {
            try {
                return decode(json);
            } catch (RuntimeException e) {
                return value;
            }
        };
    }

    /**
     * Ignores the getter; DataFixerUpper keeps it for encoding.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }
}
