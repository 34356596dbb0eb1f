/*
 * Builds a HideQuestionResult game state from the id of the question that finished.
 */
package com.daldevo.game

import com.daldevo.model.QuestionFinished
import com.daldevo.util.logging.events.GameState
import io.reactivex.functions.Function

object HideQuestionResultEventMapper : Function<QuestionFinished, GameState.HideQuestionResult> {
    override fun apply(finished: QuestionFinished) = GameState.HideQuestionResult(finished.questionId)
}
