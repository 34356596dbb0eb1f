package com.daldevo.game

import com.daldevo.model.AnswerId
import com.daldevo.model.Question
import com.daldevo.model.QuestionId
import com.daldevo.model.config.Config

// Only while in the game, or with keep playing turned on
object PairAnswerWithQuestion : (Triple<Int, Question, Config>) -> Pair<AnswerId, QuestionId>? {
    /**
     * The Int is an index into question.answers, not an answer id, and an out-of-range index
     * throws. Outside the game without keepPlaying, null.
     */
    override fun invoke(p1: Triple<Int, Question, Config>) =
        p1.let { (answer, question, config) ->
            if (question.playingStatus.inTheGame() || config.keepPlaying)
                // Here the selected answer's id is coupled with the question's id
                question.answers[answer].answerId to QuestionId(question.questionId)
            else
                null
        }
}
