/*
 * Passes only strictly positive integers and drops zero and negatives.
 */
package com.daldevo.words

import io.reactivex.functions.Predicate

object PositiveIntFilter : Predicate<Int> {
    override fun test(it: Int): Boolean {
        return it > 0
    }
}
