package com.daldevo.game

import com.daldevo.model.QuestionSummary
import jb.k_2

object WrongWithoutFreePass : k_2<QuestionSummary> {
    /**
     * All three must hold: wrong, not just in the game, no free pass.
     */
    override fun test(it: QuestionSummary) =
        it.youGotItWrong
                && !it.wasJustInTheGame
                && it.freePass == null
}
