// Stand-in for DataFixerUpper: reads and writes a value (through JSON).
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

public interface Codec<A> {
    DataResult<A> read(JsonElement in);
    DataResult<JsonElement> write(A value);

    Codec<Integer> INT = of(j -> j instanceof JsonPrimitive p && p.isNumber() ? DataResult.success(p.getAsInt()) : DataResult.error("Not a number: " + j), i -> DataResult.success(new JsonPrimitive(i)));
    Codec<String> STRING = of(j -> j instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : DataResult.error("Not a string: " + j), s -> DataResult.success(new JsonPrimitive(s)));

    static <A> Codec<A> of(Function<JsonElement, DataResult<A>> read, Function<A, DataResult<JsonElement>> write) {
        return new Codec<>() {
            public DataResult<A> read(JsonElement in) { return read.apply(in); }
            public DataResult<JsonElement> write(A value) { return write.apply(value); }
        };
    }
    /**
     * The input is turned into JSON and read from that; the library's codecs read each format
     * through its own ops, without going through JSON.
     */
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return read(ops.toJson(input)); }
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return write(input).map(ops::fromJson); }
    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<S>> to, Function<? super S, ? extends DataResult<A>> from) { return of(j -> read(j).flatMap(to), s -> from.apply(s).flatMap(this::write)); }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return of(j -> read(j).map(to), s -> write(from.apply(s))); }

    default Codec<List<A>> listOf() {
        return of(j -> {
            if (!(j instanceof JsonArray array)) return DataResult.error("Not a json array: " + j);
            List<A> good = new ArrayList<>();
            List<String> errors = new ArrayList<>();
            array.forEach(e -> read(e).resultOrPartial(errors::add).ifPresent(good::add));
            return errors.isEmpty() ? DataResult.success(good) : DataResult.error(String.join("; ", errors), good);
        }, list -> {
            JsonArray array = new JsonArray();
            for (A a : list) {
                DataResult<JsonElement> e = write(a);
                if (e.result().isEmpty()) return e;
                array.add(e.result().get());
            }
            return DataResult.success(array);
        });
    }
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(o -> o.has(name) ? read(o.get(name)) : DataResult.error("No key " + name + " in " + o), (a, o) -> write(a).map(e -> { o.add(name, e); return o; }));
    }
    default MapCodec<A> optionalFieldOf(String name, A orElse) {
        MapCodec<A> field = fieldOf(name);
        return new MapCodec<>(o -> o.has(name) ? field.decode(o) : DataResult.success(orElse), (a, o) -> Objects.equals(a, orElse) ? DataResult.success(o) : field.encode(a, o));
    }
}
