package com.daldevo.game

import com.daldevo.model.QuestionSummary
import jb.k_2

object RightWithoutFreePass : k_2<QuestionSummary> {
    /**
     * Unlike WrongWithoutFreePass, wasJustInTheGame is not checked here.
     */
    override fun test(it: QuestionSummary) =
        it.youGotItRight && it.freePass == null
}
