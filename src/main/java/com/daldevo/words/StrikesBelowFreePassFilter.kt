package com.daldevo.words

import com.daldevo.model.StartRound
import jb.k_2

/**
 * Strict comparison: with strikes equal to freePassStrikes the round is rejected.
 */
object StrikesBelowFreePassFilter : k_2<StartRound> {
    override fun test(it: StartRound) = it.strikes < it.freePassStrikes

}
