/*
 * Keeps a StartRound only while its strikes are strictly below freePassStrikes, so equal counts
 * are rejected.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Predicate

object StrikesBelowFreePassFilter : Predicate<StartRound> {
    override fun test(it: StartRound) = it.strikes < it.freePassStrikes

}
