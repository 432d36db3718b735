// Plain stand-in of the host's class, written from the mod's calls.
package com.mojang.serialization.codecs;

import java.util.Map;
import java.util.function.*;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.*;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    public static final class Mu<O> implements K1 {
    }

    private interface FieldWriter<O> {
        <T> DataResult<Map<String, T>> write(O input, DynamicOps<T> ops, Map<String, T> out);
    }

    private final FieldWriter<O> writer;
    private final MapCodec<F> reader;

    private RecordCodecBuilder(FieldWriter<O> writer, MapCodec<F> reader) {
        this.writer = writer;
        this.reader = reader;
    }

    public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
        return (RecordCodecBuilder<O, F>) box;
    }

    public static <O> Instance<O> instance() {
        return new Instance<>();
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(new FieldWriter<>() {
            @Override
            public <T> DataResult<Map<String, T>> write(O input, DynamicOps<T> ops, Map<String, T> out) {
                return codec.encode(getter.apply(input), ops, out);
            }
        }, codec);
    }

    public static <O, F> RecordCodecBuilder<O, F> point(F value) {
        return new RecordCodecBuilder<>(new FieldWriter<>() {
            @Override
            public <T> DataResult<Map<String, T>> write(O input, DynamicOps<T> ops, Map<String, T> out) {
                return DataResult.success(out);
            }
        }, MapCodec.unit(value));
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        return mapCodec(builder).codec();
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = unbox(builder.apply(instance()));
        return new MapCodec<>() {
            @Override
            public <T> DataResult<O> decode(DynamicOps<T> ops, Map<String, T> input) {
                return record.reader.decode(ops, input);
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> out) {
                return record.writer.write(input, ops, out);
            }
        };
    }

    private static <O> FieldWriter<O> both(FieldWriter<O> a, FieldWriter<O> b) {
        return new FieldWriter<>() {
            @Override
            public <T> DataResult<Map<String, T>> write(O input, DynamicOps<T> ops, Map<String, T> out) {
                return a.write(input, ops, out).flatMap(m -> b.write(input, ops, m));
            }
        };
    }

    private static <O, R> RecordCodecBuilder<O, R> combine(FieldWriter<O> writer, Reader<R> reader) {
        return new RecordCodecBuilder<>(writer, new MapCodec<>() {
            @Override
            public <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> input) {
                return reader.read(ops, input);
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(R input, DynamicOps<T> ops, Map<String, T> out) {
                return DataResult.error("A combined record part encodes through its record");
            }
        });
    }

    private interface Reader<R> {
        <T> DataResult<R> read(DynamicOps<T> ops, Map<String, T> input);
    }

    public static final class Instance<O> implements Applicative<RecordCodecBuilder.Mu<O>, Instance.Mu<O>> {
        public static final class Mu<O> implements Applicative.Mu {
        }

        /**
         * Offers group overloads for one to four fields only, where the library's Instance goes up
         * to sixteen.
         */
        public <T1> Products.P1<RecordCodecBuilder.Mu<O>, T1> group(App<RecordCodecBuilder.Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }

        public <T1, T2> Products.P2<RecordCodecBuilder.Mu<O>, T1, T2> group(App<RecordCodecBuilder.Mu<O>, T1> t1,
                                                                          App<RecordCodecBuilder.Mu<O>, T2> t2) {
            return new Products.P2<>(t1, t2);
        }

        public <T1, T2, T3> Products.P3<RecordCodecBuilder.Mu<O>, T1, T2, T3> group(
                App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2,
                App<RecordCodecBuilder.Mu<O>, T3> t3) {
            return new Products.P3<>(t1, t2, t3);
        }

        public <T1, T2, T3, T4> Products.P4<RecordCodecBuilder.Mu<O>, T1, T2, T3, T4> group(
                App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2,
                App<RecordCodecBuilder.Mu<O>, T3> t3, App<RecordCodecBuilder.Mu<O>, T4> t4) {
            return new Products.P4<>(t1, t2, t3, t4);
        }

        @Override
        public <A> App<RecordCodecBuilder.Mu<O>, A> point(A a) {
            return RecordCodecBuilder.point(a);
        }

        @Override
        public <T, R> App<RecordCodecBuilder.Mu<O>, R> map(Function<? super T, ? extends R> func,
                                                            App<RecordCodecBuilder.Mu<O>, T> ts) {
            RecordCodecBuilder<O, T> a = unbox(ts);
            return combine(a.writer, new Reader<R>() {
                public <X> DataResult<R> read(DynamicOps<X> ops, Map<String, X> input) {
                    return a.reader.decode(ops, input).map(func);
                }
            });
        }

        @Override
        public <A, B, R> App<RecordCodecBuilder.Mu<O>, R> apply2(BiFunction<A, B, R> func,
                                                                  App<RecordCodecBuilder.Mu<O>, A> ta,
                                                                  App<RecordCodecBuilder.Mu<O>, B> tb) {
            RecordCodecBuilder<O, A> a = unbox(ta);
            RecordCodecBuilder<O, B> b = unbox(tb);
            return combine(both(a.writer, b.writer), new Reader<R>() {
                public <X> DataResult<R> read(DynamicOps<X> ops, Map<String, X> input) {
                    // Decodes the fields one after another and stops at the first failure,
                    // reporting only that field's error, where the library decodes every field and
                    // joins the errors of all failing ones.
                    return a.reader.decode(ops, input).flatMap(va ->
                            b.reader.decode(ops, input).map(vb -> func.apply(va, vb)));
                }
            });
        }

        @Override
        public <T1, T2, T3, R> App<RecordCodecBuilder.Mu<O>, R> apply3(Function3<T1, T2, T3, R> func,
                                                                        App<RecordCodecBuilder.Mu<O>, T1> t1,
                                                                        App<RecordCodecBuilder.Mu<O>, T2> t2,
                                                                        App<RecordCodecBuilder.Mu<O>, T3> t3) {
            RecordCodecBuilder<O, T1> a = unbox(t1);
            RecordCodecBuilder<O, T2> b = unbox(t2);
            RecordCodecBuilder<O, T3> c = unbox(t3);
            return combine(both(both(a.writer, b.writer), c.writer), new Reader<R>() {
                public <X> DataResult<R> read(DynamicOps<X> ops, Map<String, X> input) {
                    return a.reader.decode(ops, input).flatMap(va -> b.reader.decode(ops, input).flatMap(vb ->
                            c.reader.decode(ops, input).map(vc -> func.apply(va, vb, vc))));
                }
            });
        }

        @Override
        public <T1, T2, T3, T4, R> App<RecordCodecBuilder.Mu<O>, R> apply4(Function4<T1, T2, T3, T4, R> func,
                                                                            App<RecordCodecBuilder.Mu<O>, T1> t1,
                                                                            App<RecordCodecBuilder.Mu<O>, T2> t2,
                                                                            App<RecordCodecBuilder.Mu<O>, T3> t3,
                                                                            App<RecordCodecBuilder.Mu<O>, T4> t4) {
            RecordCodecBuilder<O, T1> a = unbox(t1);
            RecordCodecBuilder<O, T2> b = unbox(t2);
            RecordCodecBuilder<O, T3> c = unbox(t3);
            RecordCodecBuilder<O, T4> d = unbox(t4);
            return combine(both(both(a.writer, b.writer), both(c.writer, d.writer)), new Reader<R>() {
                public <X> DataResult<R> read(DynamicOps<X> ops, Map<String, X> input) {
                    return a.reader.decode(ops, input).flatMap(va -> b.reader.decode(ops, input).flatMap(vb ->
                            c.reader.decode(ops, input).flatMap(vc -> d.reader.decode(ops, input).map(vd ->
                                    func.apply(va, vb, vc, vd)))));
                }
            });
        }
    }
}
