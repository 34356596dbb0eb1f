/*
 * Returns true when the totalTimeMs and timeLeftMs in the pair differ; equal values, such as 30000
 * and 30000, give false.
 */
package com.daldevo.words

import io.reactivex.functions.Function

object TimeChangedCheck : Function<Pair<Long, Long>, Boolean> {
    override fun apply(t: Pair<Long, Long>): Boolean {
        val (totalTimeMs, timeLeftMs) = t
        return totalTimeMs != timeLeftMs
    }

}
