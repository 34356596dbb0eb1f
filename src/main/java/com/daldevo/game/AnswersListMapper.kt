/*
 * Pulls the answers list off a question for the next mapping step in an RxJava chain.
 */
package com.daldevo.game

import com.daldevo.model.HQAnswer
import com.daldevo.model.TriviaQuestion2
import io.reactivex.functions.Function

object AnswersListMapper : Function<TriviaQuestion2, List<HQAnswer>> {
    override fun apply(question: TriviaQuestion2) = question.answers
}
