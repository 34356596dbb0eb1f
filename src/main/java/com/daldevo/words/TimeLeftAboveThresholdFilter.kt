package com.daldevo.words

import com.daldevo.model.StartRound
import jb.k_2

/**
 * The exact complement of TimeExpiredFilter: a round equal to maxWaitMs fails here.
 */
object TimeLeftAboveThresholdFilter : k_2<StartRound> {
    override fun test(it: StartRound): Boolean = (it.timeLeftMs > maxWaitMs)

}
