/*
 * Keeps a StartRound only when timeLeftMs exceeds maxWaitMs, the exact complement of
 * TimeExpiredFilter.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Predicate

object TimeLeftAboveThresholdFilter : Predicate<StartRound> {
    override fun test(it: StartRound): Boolean = (it.timeLeftMs > maxWaitMs)

}
