/*
 * Maps every started round to the constant 32. limit never reads the round.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object RoundLimitMapper:Function<StartRound,Int> {
    override fun apply(t: StartRound): Int {
        return limit(t)
    }
    fun limit(t: StartRound): Int {
        return 32
    }
}
