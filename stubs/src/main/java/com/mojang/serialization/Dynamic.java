// Plain stand-in of the host's class, written from the mod's calls.
package com.mojang.serialization;

public class Dynamic<T> {
    private final DynamicOps<T> ops;
    private final T value;

    public Dynamic(DynamicOps<T> ops, T value) {
        this.ops = ops;
        this.value = value == null ? ops.empty() : value;
    }

    public DynamicOps<T> getOps() {
        return ops;
    }

    public T getValue() {
        return value;
    }

    public <R> Dynamic<R> convert(DynamicOps<R> outOps) {
        return new Dynamic<>(outOps, ops.convertTo(outOps, value));
    }

    /**
     * Returns the value alone; DataFixerUpper's decode returns a Pair.
     */
    public <U> DataResult<U> decode(Codec<U> codec) {
        return codec.parse(ops, value);
    }
}
