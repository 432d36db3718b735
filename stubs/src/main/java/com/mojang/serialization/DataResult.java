// Plain stand-in of the host's class, written from the mod's calls.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public final class DataResult<R> {
    private final R result;
    private final PartialResult<R> error;

    private DataResult(R result, PartialResult<R> error) {
        this.result = result;
        this.error = error;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, null);
    }

    public static <R> DataResult<R> error(String message) {
        return new DataResult<>(null, new PartialResult<>(message, Optional.empty()));
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return error(message.get());
    }

    public static <R> DataResult<R> error(Supplier<String> message, R partialResult) {
        return new DataResult<>(null, new PartialResult<>(message.get(), Optional.ofNullable(partialResult)));
    }

    public Optional<R> result() {
        return error == null ? Optional.ofNullable(result) : Optional.empty();
    }

    public Optional<PartialResult<R>> error() {
        return Optional.ofNullable(error);
    }

    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        if (error == null) return result;
        onError.accept(error.message());
        if (allowPartial && error.partialResult.isPresent()) return error.partialResult.get();
        throw new RuntimeException(error.message());
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        if (error == null) return success(function.apply(result));
        return new DataResult<>(null, new PartialResult<>(error.message(), error.partialResult.map(function)));
    }

    @SuppressWarnings("unchecked")
    public <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> function) {
        if (error == null) return function.apply(result);
        // On an error that carries a partial result, DataFixerUpper applies the function to that
        // partial result and joins the messages; this stub never calls the function and drops the
        // partial result.
        return new DataResult<>(null, new PartialResult<>(error.message(), Optional.empty()));
    }

    public DataResult<R> mapError(UnaryOperator<String> function) {
        if (error == null) return this;
        return new DataResult<>(null, new PartialResult<>(function.apply(error.message()), error.partialResult));
    }

    @Override
    public String toString() {
        return error == null ? "DataResult.Success[" + result + "]" : "DataResult.Error['" + error.message() + "']";
    }

    public static final class PartialResult<R> {
        private final String message;
        private final Optional<R> partialResult;

        public PartialResult(String message, Optional<R> partialResult) {
            this.message = message;
            this.partialResult = partialResult;
        }

        public String message() {
            return message;
        }

        public Optional<R> partialResult() {
            return partialResult;
        }
    }
}
