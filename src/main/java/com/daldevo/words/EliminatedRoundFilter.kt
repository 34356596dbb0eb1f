package com.daldevo.words

import com.daldevo.model.StartRound
import jb.k_2

object EliminatedRoundFilter: k_2<StartRound> {
    override fun test(it: StartRound): Boolean {
        // Passes only rounds whose eliminated flag is set.
        return it.eliminated
    }
}
