/*
 * Wraps a one-argument Kotlin lambda as an RxJava Function, and apply forwards to it.
 */
package com.daldevo.words

import io.reactivex.functions.Function

class FunctionAdapter<X : Any, Y : Any>(
    private val delegate: (X) -> Y
) : Function<X, Y> {
    override fun apply(t: X) = delegate(t)
}
