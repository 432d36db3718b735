// Plain stand-in of the host's class, written from the mod's calls.
package com.mojang.datafixers.kinds;

import java.util.function.*;

import com.mojang.datafixers.util.*;

/**
 * apply2 to apply4 are abstract here; DataFixerUpper defines them as defaults.
 */
public interface Applicative<F extends K1, Mu extends Applicative.Mu> {
    interface Mu extends K1 {
    }

    <A> App<F, A> point(A a);

    <T, R> App<F, R> map(Function<? super T, ? extends R> func, App<F, T> ts);

    <A, B, R> App<F, R> apply2(BiFunction<A, B, R> func, App<F, A> a, App<F, B> b);

    <T1, T2, T3, R> App<F, R> apply3(Function3<T1, T2, T3, R> func, App<F, T1> t1, App<F, T2> t2, App<F, T3> t3);

    <T1, T2, T3, T4, R> App<F, R> apply4(Function4<T1, T2, T3, T4, R> func, App<F, T1> t1, App<F, T2> t2,
                                         App<F, T3> t3, App<F, T4> t4);
}
