/*
 * Passes an integer only when it equals exactly 4.
 */
package com.daldevo.words

import io.reactivex.functions.Predicate

object ExactlyFourFilter : Predicate<Int> {
    override fun test(it: Int): Boolean {
        return it == 4
    }
}
