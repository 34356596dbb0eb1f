/*
 * Passes only integers above zero; zero and negatives are dropped.
 */
package com.daldevo.words

import io.reactivex.functions.Predicate

object PositiveIntPredicate : Predicate<Int> {
    override fun test(it: Int): Boolean {
        return it > 0
    }
}
