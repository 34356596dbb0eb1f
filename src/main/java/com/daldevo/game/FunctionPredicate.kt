/*
 * Adapts a Kotlin boolean lambda to RxJava's Predicate, delegating each test call.
 */
package com.daldevo.game

import io.reactivex.functions.Predicate

internal class FunctionPredicate(private val function: (Any?) -> Boolean) : Predicate<Any> {
    override
    fun test(t: Any): Boolean {
        return function(t)
    }
}
