package com.daldevo.words

import com.daldevo.model.StartRound
import jb.k_2

/**
 * Passes only rounds whose isSolved is false.
 */
object UnsolvedRoundFilter : k_2<StartRound> {
    override fun test(it: StartRound) = !it.isSolved
}
