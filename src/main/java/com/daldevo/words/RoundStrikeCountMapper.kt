package com.daldevo.words

import com.daldevo.model.StartRound
import jb.i_2

/**
 * Copies the round's strike count with no adjustment.
 */
object RoundStrikeCountMapper : i_2<StartRound, Int> {
    override fun apply(response: StartRound): Int = response.strikes
}
