/*
 * Passes only when wasJustInTheGame and youGotItWrong hold, extraLivesRemaining is above zero, and
 * the status's playingStatus is still inTheGame.
 */
package com.daldevo.game

import com.daldevo.model.GameStatus
import com.daldevo.model.QuestionSummary
import io.reactivex.functions.Predicate

object JustLostLifeFilter : Predicate<Pair<GameStatus, QuestionSummary>> {
    override fun test(pair: Pair<GameStatus, QuestionSummary>): Boolean =
        pair.second.wasJustInTheGame && pair.second.youGotItWrong &&
                pair.second.extraLivesRemaining > 0 &&
                pair.first.playingStatus.inTheGame()
}
