/*
 * Gives the question id only while an erase is available, the erase1 flag is set and time remains.
 */
package com.daldevo.game

import com.daldevo.model.TriviaQuestion2

object ErasedQuestionIdMapper : (Pair<TriviaQuestion2, Int>) -> Long? {
    override fun invoke(p1: Pair<TriviaQuestion2, Int>): Long? {
        val question = p1.first
        // Zero or negative counts or time left yield null.
        return if (p1.second > 0 && question.erase1 && question.timeLeftMs > 0 ) {
            question.questionId
        } else {
            null
        }
    }
}
