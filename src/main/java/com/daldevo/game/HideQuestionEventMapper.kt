/*
 * Wraps a closed question's questionId in a HideQuestion game state event.
 */
package com.daldevo.game

import com.daldevo.model.QuestionClosed
import com.daldevo.util.logging.events.GameState
import io.reactivex.functions.Function

object HideQuestionEventMapper : Function<QuestionClosed, GameState.HideQuestion> {
    override fun apply(closed: QuestionClosed) = GameState.HideQuestion(closed.questionId)
}
