package com.daldevo.game

import com.daldevo.model.QuestionSummary
import jb.i_2

object FixedFourMapper : i_2<QuestionSummary, Int> {
    /**
     * Returns 4 for every summary; the input is not read.
     */
    override fun apply(summary: QuestionSummary) = 4
}
