/*
 * Accepts a RoundTimeData only when its isComplete flag is true.
 */
package com.daldevo.words

import io.reactivex.functions.Predicate

object InPlayTilePredicate : Predicate<RoundTimeData> {
    override fun test(it: RoundTimeData): Boolean = it.isComplete
}
