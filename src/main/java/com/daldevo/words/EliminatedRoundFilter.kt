/*
 * Passes only rounds whose eliminated flag is set and drops all others.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Predicate

object EliminatedRoundFilter: Predicate<StartRound> {
    override fun test(it: StartRound): Boolean {
        return it.eliminated
    }
}
