package com.daldevo.words

import com.daldevo.model.StartRound
import jb.k_2

/**
 * Same test as StrikesBelowFreePassFilter: passes only strikes strictly below freePassStrikes.
 */
object StrikesUnderFreePassGate : k_2<StartRound> {
    override fun test(it: StartRound) = it.strikes < it.freePassStrikes
}
