/*
 * Computes the free passes left in a round as freePassStrikes minus strikes, so 3 and 1 give 2.
 * apply delegates to remainingFreePasses.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object RemainingFreePassMapper: Function<StartRound, Int> {
    override fun apply(it: StartRound): Int {
        return remainingFreePasses(it)
    }

    fun remainingFreePasses(it: StartRound): Int {
        return it.freePassStrikes - it.strikes
    }
}
