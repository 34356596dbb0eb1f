/*
 * Passes wrong answers from players not just in the game, with no free pass.
 */
package com.daldevo.game

import com.daldevo.model.QuestionSummary
import io.reactivex.functions.Predicate

object WrongWithoutFreePass : Predicate<QuestionSummary> {
    override fun test(it: QuestionSummary) =
        it.youGotItWrong
                && !it.wasJustInTheGame
                && it.freePass == null
}
