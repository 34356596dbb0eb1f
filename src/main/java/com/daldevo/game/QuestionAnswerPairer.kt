package com.daldevo.game

import com.daldevo.model.ActiveQuestion
import jb.i_2

// Pair the answer ids with the question id
class QuestionAnswerPairer(private val activeQuestion: ActiveQuestion) : i_2<List<Long>, Pair<List<Long>, Long>> {
    /**
     * The question id is fixed at construction; only the list varies.
     */
    override fun apply(it: List<Long>) =
            it to activeQuestion.questionId
}
