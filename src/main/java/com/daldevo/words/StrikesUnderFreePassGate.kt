/*
 * Passes a StartRound only when strikes is less than freePassStrikes, the same test as
 * StrikesBelowFreePassFilter.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Predicate

object StrikesUnderFreePassGate : Predicate<StartRound> {
    override fun test(it: StartRound) = it.strikes < it.freePassStrikes
}
