/*
 * Passes a RoundTimeData only when its isComplete flag is true.
 */
package com.daldevo.words

import io.reactivex.functions.Predicate

object ActiveStatePredicate : Predicate<RoundTimeData> {
    override fun test(it: RoundTimeData): Boolean {
        return it.isComplete
    }
}
