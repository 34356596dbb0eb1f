/*
 * Computes the strikes left after a guess as the round's freePassStrikes minus the response's
 * strikes, so 3 and 1 give 2. A result below zero is returned as is.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import com.daldevo.model.StartRound

object StrikeDifferenceCombiner: Function2<GuessResponse, StartRound, Int> {
    override fun invoke(p1: GuessResponse, p2: StartRound): Int {
        return strikesLeft(p1, p2)
    }

    fun strikesLeft(guessResponse: GuessResponse, startRound: StartRound): Int {
        return startRound.freePassStrikes - guessResponse.strikes
    }
}
