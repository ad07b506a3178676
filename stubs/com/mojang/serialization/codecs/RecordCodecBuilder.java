// Stand-in for DataFixerUpper: builds a codec for a record from its fields (1 to 4).
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) { this.getter = getter; this.codec = codec; }
    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) { return new RecordCodecBuilder<>(getter, codec); }
    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) { RecordCodecBuilder<O, O> b = builder.apply(new Instance<>()); return b.codec.codec(); }
    private DataResult<JsonObject> encodeField(O o, JsonObject out) { return codec.encode(getter.apply(o), out); }

    public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }
    public interface Function4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }

    /**
     * Offers only group; the library's Instance is an applicative with point, stable and ap as
     * well.
     */
    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(List.of(a)); }
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(List.of(a, b)); }
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(List.of(a, b, c)); }
        /**
         * Groups of one to four fields only; DataFixerUpper's group accepts up to sixteen.
         */
        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) { return new P4<>(List.of(a, b, c, d)); }
    }

    public record P1<O, A>(List<RecordCodecBuilder<O, ?>> fields) { public RecordCodecBuilder<O, O> apply(Instance<O> i, Function<A, O> f) { return build(fields, v -> f.apply((A) v[0])); } }
    public record P2<O, A, B>(List<RecordCodecBuilder<O, ?>> fields) { public RecordCodecBuilder<O, O> apply(Instance<O> i, BiFunction<A, B, O> f) { return build(fields, v -> f.apply((A) v[0], (B) v[1])); } }
    public record P3<O, A, B, C>(List<RecordCodecBuilder<O, ?>> fields) { public RecordCodecBuilder<O, O> apply(Instance<O> i, Function3<A, B, C, O> f) { return build(fields, v -> f.apply((A) v[0], (B) v[1], (C) v[2])); } }
    public record P4<O, A, B, C, D>(List<RecordCodecBuilder<O, ?>> fields) { public RecordCodecBuilder<O, O> apply(Instance<O> i, Function4<A, B, C, D, O> f) { return build(fields, v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3])); } }

    private static <O> RecordCodecBuilder<O, O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> maker) {
        return of(o -> o, new MapCodec<>(json -> {
            Object[] values = new Object[fields.size()];
            List<String> errors = new ArrayList<>();
            for (int k = 0; k < values.length; k++) {
                Optional<?> v = fields.get(k).codec.decode(json).resultOrPartial(errors::add);
                if (v.isEmpty()) return DataResult.error(String.join("; ", errors));
                values[k] = v.get();
            }
            return errors.isEmpty() ? DataResult.success(maker.apply(values)) : DataResult.error(String.join("; ", errors), maker.apply(values));
        }, (o, json) -> {
            DataResult<JsonObject> r = DataResult.success(json);
            for (RecordCodecBuilder<O, ?> f : fields) r = r.flatMap(j -> f.encodeField(o, j));
            return r;
        }));
    }
}
