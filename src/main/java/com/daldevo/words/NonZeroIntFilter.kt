/*
 * Passes only values greater than zero, so negatives are dropped along with zero.
 */
package com.daldevo.words

import io.reactivex.functions.Predicate

object NonZeroIntFilter: Predicate<Int> {
    override fun test(it: Int): Boolean {
        return it > 0
    }
}
