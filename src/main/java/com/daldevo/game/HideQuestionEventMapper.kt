package com.daldevo.game

import com.daldevo.model.QuestionClosed
import com.daldevo.observability.events.GameState
import jb.i_2

object HideQuestionEventMapper : i_2<QuestionClosed, GameState.HideQuestion> {
    /**
     * Keyed by questionId from the closed event, unlike QuestionAnswered's number.
     */
    override fun apply(closed: QuestionClosed) = GameState.HideQuestion(closed.questionId)
}
