// Stand-in for DataFixerUpper: a value, or an error with maybe a partial value.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public final class DataResult<R> {
    private final R value;
    private final boolean hasValue;
    private final String error;

    private DataResult(R value, boolean hasValue, String error) { this.value = value; this.hasValue = hasValue; this.error = error; }
    public static <R> DataResult<R> success(R result) { return new DataResult<>(result, true, null); }
    public static <R> DataResult<R> error(String message) { return new DataResult<>(null, false, message); }
    public static <R> DataResult<R> error(String message, R partial) { return new DataResult<>(partial, true, message); }
    public Optional<R> result() { return Optional.ofNullable(error == null ? value : null); }
    public Optional<R> resultOrPartial(Consumer<String> onError) { if (error != null) onError.accept(error); return Optional.ofNullable(hasValue ? value : null); }
    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        if (error == null) return value;
        onError.accept(error);
        if (allowPartial && hasValue) return value;
        throw new RuntimeException(error);
    }
    public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return new DataResult<>(hasValue ? f.apply(value) : null, hasValue, error); }
    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> f) {
        if (!hasValue) return error(error);
        DataResult<T> next = f.apply(value);
        return error == null ? next : new DataResult<>(next.value, next.hasValue, next.error == null ? error : error + "; " + next.error);
    }
}
