// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a record's MapCodec from its field codecs.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> decoder;

    public RecordCodecBuilder(MapCodec<F> decoder) {
        this.decoder = decoder;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>()).decoder;
    }

    public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F, O> constructor) {
        return new RecordCodecBuilder<>(json -> constructor.apply(decoder.decode(json)));
    }

    public static final class Instance<O> {
        /**
         * Takes only one field; DataFixerUpper's group accepts several.
         */
        public <T1> RecordCodecBuilder<O, T1> group(RecordCodecBuilder<O, T1> field) {
            return field;
        }
    }
}
