/*
 * Returns the question's questionMedia, or null when the question has none.
 */
package com.daldevo.game

import com.daldevo.model.QuestionMedia
import com.daldevo.model.TriviaQuestion2

object QuestionMediaGetter : Function1<TriviaQuestion2, QuestionMedia?> {
    override fun invoke(question: TriviaQuestion2) = question.questionMedia
}
