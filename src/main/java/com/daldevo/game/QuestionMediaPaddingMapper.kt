/*
 * Returns 80 for questions that carry media and 16 for questions that do not.
 */
package com.daldevo.game

import com.daldevo.model.Question
import io.reactivex.functions.Function

object QuestionMediaPaddingMapper : Function<Question, Int> {
    override fun apply(question: Question) = if (question.questionMedia != null) 80 else 16
}
