/*
 * Wraps a function as an RxJava Predicate by casting each result to Boolean.
 */
package com.daldevo.words

import io.reactivex.functions.Predicate

class FunctionPredicate<R: Any, T>(private val function: (T) -> R?) : Predicate<T> {
    override fun test(it: T & Any): Boolean {
        return function(it) as Boolean
    }
}
