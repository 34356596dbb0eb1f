/*
 * Keeps a StartRound when timeLeftMs is at most maxWaitMs, including the boundary.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Predicate

object TimeExpiredFilter : Predicate<StartRound> {
    override fun test(it: StartRound) = (it.timeLeftMs <= maxWaitMs)
}
