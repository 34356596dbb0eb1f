package com.daldevo.game

import com.daldevo.model.TriviaQuestion2
import jb.k_2

object TimeExpiredPredicate : k_2<TriviaQuestion2> {
    /**
     * Only exactly zero counts as expired; a negative timeLeftMs does not.
     */
    override fun test(it: TriviaQuestion2) =
        it.timeLeftMs == 0L
}
