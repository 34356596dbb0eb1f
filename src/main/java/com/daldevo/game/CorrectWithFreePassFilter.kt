package com.daldevo.game

import com.daldevo.model.QuestionSummary
import jb.k_2

object CorrectWithFreePassFilter : k_2<QuestionSummary> {
    /**
     * Both are needed: a right answer and a non-null free pass.
     */
    override fun test(summary: QuestionSummary) = summary.youGotItRight && summary.freePass != null
}
