package com.daldevo.game

import com.daldevo.model.ActiveQuestion
import io.reactivex.functions.Function

// Pair the answer ids with the question id
class QuestionAnswerPairer(private val activeQuestion: ActiveQuestion) : Function<List<Long>, Pair<List<Long>, Long>> {
    /**
     * The question id is fixed at construction; only the list varies.
     */
    override fun apply(it: List<Long>) =
            it to activeQuestion.questionId
}
