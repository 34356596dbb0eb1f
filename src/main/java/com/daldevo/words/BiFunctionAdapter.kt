/*
 * Wraps a two-argument Kotlin lambda as an RxJava BiFunction, and apply forwards both arguments to
 * it.
 */
package com.daldevo.words

import io.reactivex.functions.BiFunction

class BiFunctionAdapter<X : Any, Y : Any, Z : Any>(private val delegate: (X, Y) -> Z) : BiFunction<X, Y, Z> {
    override fun apply(t1: X, t2: Y) = delegate(t1, t2)
}
