package com.daldevo.words

import com.daldevo.model.GameStatus
import io.reactivex.functions.Predicate

object SingleLifeLeftPredicate : Predicate<List<GameStatus>> {
    /**
     * Needs at least two statuses; a shorter list throws IndexOutOfBoundsException.
     */
    override fun test(it: List<GameStatus>): Boolean =
        (it[0].extraLivesRemaining == 1) && (it[1].extraLivesRemaining == 0)
}
