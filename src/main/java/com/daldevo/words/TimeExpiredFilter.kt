package com.daldevo.words

import com.daldevo.model.StartRound
import jb.k_2

/**
 * Inclusive bound: a round with exactly maxWaitMs left passes here.
 */
object TimeExpiredFilter : k_2<StartRound> {
    override fun test(it: StartRound) = (it.timeLeftMs <= maxWaitMs)
}
