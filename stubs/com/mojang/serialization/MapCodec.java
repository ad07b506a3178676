// Stand-in for DataFixerUpper: reads and writes a value as fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiFunction;
import java.util.function.Function;

public record MapCodec<A>(Function<JsonObject, DataResult<A>> decoder, BiFunction<A, JsonObject, DataResult<JsonObject>> encoder) {
    public DataResult<A> decode(JsonObject in) { return decoder.apply(in); }
    public DataResult<JsonObject> encode(A value, JsonObject out) { return encoder.apply(value, out); }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }
    /**
     * Accepts only JSON objects; the library's codec() decodes maps in any DynamicOps format.
     */
    public Codec<A> codec() { return Codec.of(j -> j instanceof JsonObject o ? decode(o) : DataResult.error("Not a json object: " + j), a -> encode(a, new JsonObject()).map(o -> o)); }
}
