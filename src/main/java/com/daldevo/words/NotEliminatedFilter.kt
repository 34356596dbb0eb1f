package com.daldevo.words

import com.daldevo.model.StartRound
import jb.k_2

/**
 * Passes only rounds where the player is not eliminated.
 */
object NotEliminatedFilter : k_2<StartRound> {
    override fun test(it: StartRound): Boolean = !it.eliminated
}
