package com.daldevo.game

import com.daldevo.model.TriviaQuestion2
import com.daldevo.observability.events.GameState
import jb.i_2

object QuestionAnsweredEventMapper : i_2<TriviaQuestion2, GameState.QuestionAnswered> {
    /**
     * The event carries the question number, not the question id.
     */
    override fun apply(question: TriviaQuestion2) = GameState.QuestionAnswered(question.questionNumber)
}
