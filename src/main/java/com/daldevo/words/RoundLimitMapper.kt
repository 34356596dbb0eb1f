package com.daldevo.words

import com.daldevo.model.StartRound
import jb.i_2

object RoundLimitMapper:i_2<StartRound,Int> {
    override fun apply(t: StartRound): Int {
        return limit(t)
    }
    fun limit(t: StartRound): Int {
        // Fixed at 32 for every round; nothing from the round is read.
        val limit = 32
        return limit
    }
}
