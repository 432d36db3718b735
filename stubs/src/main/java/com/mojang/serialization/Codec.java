// Plain stand-in of the host's class, written from the mod's calls.
package com.mojang.serialization;

import java.util.*;
import java.util.function.Function;

import com.mojang.datafixers.util.Pair;

public interface Codec<A> {
    <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
        return encode(input, ops, ops.empty());
    }

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        return decode(ops, input).map(Pair::getFirst);
    }

    default <T> DataResult<A> parse(Dynamic<T> input) {
        return parse(input.getOps(), input.getValue());
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.field(name, this);
    }

    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to,
                                  Function<? super S, ? extends DataResult<? extends A>> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
                return from.apply(input).flatMap(a -> self.encode(a, ops, prefix));
            }

            @Override
            public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
                return self.decode(ops, input).flatMap(p -> to.apply(p.getFirst()).map(s -> Pair.<S, T>of(s, p.getSecond())));
            }
        };
    }

    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type,
                                  Function<? super A, ? extends Codec<? extends E>> codec) {
        Codec<A> typeCodec = this;
        return new Codec<>() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> DataResult<T> encode(E input, DynamicOps<T> ops, T prefix) {
                A key = type.apply(input);
                Codec<E> elementCodec = (Codec<E>) codec.apply(key);
                if (elementCodec == null) return DataResult.error("No codec for type " + key);
                return typeCodec.encodeStart(ops, key).flatMap(encodedKey ->
                        elementCodec.encodeStart(ops, input).flatMap(encoded ->
                                ops.getStringMap(encoded).flatMap(fields -> {
                                    Map<String, T> out = new java.util.LinkedHashMap<>();
                                    out.put(typeKey, encodedKey);
                                    out.putAll(fields);
                                    return MapCodec.mergeInto(ops, prefix, out);
                                })));
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> DataResult<Pair<E, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getStringMap(input).flatMap(fields -> {
                    T encodedKey = fields.get(typeKey);
                    if (encodedKey == null) return DataResult.error("Input does not contain a key [" + typeKey + "]: " + input);
                    return typeCodec.parse(ops, encodedKey).flatMap(key -> {
                        Codec<? extends E> elementCodec = codec.apply(key);
                        if (elementCodec == null) return DataResult.error("No codec for type " + key);
                        return ((Codec<E>) elementCodec).parse(ops, input).map(e -> Pair.of(e, input));
                    });
                });
            }
        };
    }

    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type,
                                  Function<? super A, ? extends Codec<? extends E>> codec) {
        return dispatch("type", type, codec);
    }

    static <A> Codec<List<A>> list(Codec<A> elementCodec) {
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encode(List<A> input, DynamicOps<T> ops, T prefix) {
                List<T> out = new ArrayList<>();
                for (A a : input) {
                    DataResult<T> r = elementCodec.encodeStart(ops, a);
                    // Stops at the first failing element and returns its error with no partial
                    // list, whereas DataFixerUpper's list codec encodes the remaining elements and
                    // keeps a partial result.
                    if (r.result().isEmpty()) return r;
                    out.add(r.result().get());
                }
                // The prefix is ignored here, whereas the library's list codec builds the list
                // onto the given prefix.
                return DataResult.success(ops.createList(out.stream()));
            }

            @Override
            public <T> DataResult<Pair<List<A>, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getStream(input).flatMap(stream -> {
                    List<A> out = new ArrayList<>();
                    for (T t : (Iterable<T>) stream::iterator) {
                        DataResult<A> r = elementCodec.parse(ops, t);
                        // The library's list decoder goes on past bad elements, returns a partial
                        // result, and pairs the list with a list of the failed inputs rather than
                        // with the whole input as done below.
                        if (r.result().isEmpty()) return DataResult.error(r.error().get().message());
                        out.add(r.result().get());
                    }
                    return DataResult.success(Pair.of(out, input));
                });
            }
        };
    }

    static <A> Codec<A> unit(A value) {
        return MapCodec.unit(value).codec();
    }

    private static <A> Codec<A> primitive(String name, Function<A, Object> write, PrimitiveReader<A> read) {
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                // The prefix is ignored, whereas the library's primitive codecs merge the value
                // into the prefix and fail when it is not empty.
                Object value = write.apply(input);
                if (value instanceof String s) return DataResult.success(ops.createString(s));
                if (value instanceof Boolean b) return DataResult.success(ops.createBoolean(b));
                return DataResult.success(ops.createNumeric((Number) value));
            }

            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return read.read(ops, input).map(a -> Pair.of(a, ops.empty()));
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    interface PrimitiveReader<A> {
        <T> DataResult<A> read(DynamicOps<T> ops, T input);
    }

    Codec<Boolean> BOOL = primitive("Bool", b -> b, new PrimitiveReader<>() {
        public <T> DataResult<Boolean> read(DynamicOps<T> ops, T input) {
            return ops.getBooleanValue(input);
        }
    });
    Codec<Integer> INT = primitive("Int", i -> i, new PrimitiveReader<>() {
        public <T> DataResult<Integer> read(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input).map(Number::intValue);
        }
    });
    Codec<Long> LONG = primitive("Long", l -> l, new PrimitiveReader<>() {
        public <T> DataResult<Long> read(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input).map(Number::longValue);
        }
    });
    Codec<Float> FLOAT = primitive("Float", f -> f, new PrimitiveReader<>() {
        public <T> DataResult<Float> read(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input).map(Number::floatValue);
        }
    });
    Codec<Double> DOUBLE = primitive("Double", d -> d, new PrimitiveReader<>() {
        public <T> DataResult<Double> read(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input).map(Number::doubleValue);
        }
    });
    Codec<String> STRING = primitive("String", s -> s, new PrimitiveReader<>() {
        public <T> DataResult<String> read(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input);
        }
    });

    Codec<Dynamic<?>> PASSTHROUGH = new Codec<>() {
        @Override
        public <T> DataResult<T> encode(Dynamic<?> input, DynamicOps<T> ops, T prefix) {
            // DataFixerUpper returns the prefix unchanged when the Dynamic holds its ops' empty
            // value; this stub converts the value in every case and drops the prefix.
            return DataResult.success(input.convert(ops).getValue());
        }

        @Override
        public <T> DataResult<Pair<Dynamic<?>, T>> decode(DynamicOps<T> ops, T input) {
            return DataResult.success(Pair.of(new Dynamic<>(ops, input), ops.empty()));
        }
    };
}
