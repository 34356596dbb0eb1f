package com.daldevo.game

import com.daldevo.model.QuestionFinished
import com.daldevo.observability.events.GameState
import jb.i_2

object HideQuestionResultEventMapper : i_2<QuestionFinished, GameState.HideQuestionResult> {
    /**
     * Uses the finished event's questionId for the result-hide event.
     */
    override fun apply(finished: QuestionFinished) = GameState.HideQuestionResult(finished.questionId)
}
