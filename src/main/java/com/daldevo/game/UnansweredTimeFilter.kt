/*
 * True when time remains and, for a Question, submittedAnswerId is zero or less; other types need
 * only time left.
 */
package com.daldevo.game

import com.daldevo.model.Question
import com.daldevo.model.TriviaQuestion2
import io.reactivex.functions.Function

object UnansweredTimeFilter : Function<TriviaQuestion2, Boolean> {
    override fun apply(question: TriviaQuestion2) = question.timeLeftMs > 0 &&
            (question !is Question || question.submittedAnswerId <= 0)
}
