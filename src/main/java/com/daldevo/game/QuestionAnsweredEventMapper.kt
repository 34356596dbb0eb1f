/*
 * Builds a QuestionAnswered game state that carries the question's questionNumber.
 */
package com.daldevo.game

import com.daldevo.model.TriviaQuestion2
import com.daldevo.util.logging.events.GameState
import io.reactivex.functions.Function

object QuestionAnsweredEventMapper : Function<TriviaQuestion2, GameState.QuestionAnswered> {
    override fun apply(question: TriviaQuestion2) = GameState.QuestionAnswered(question.questionNumber)
}
