/*
 * Holds an off-air trivia question with its answers and its remaining and total times in
 * milliseconds.
 */
package com.daldevo.model

import app.util.Milliseconds

data class OffairTriviaQuestion(
        val answers: List<OffairTriviaAnswer>,
        private val erase1: Boolean,
        val question: String,
        val questionNumber: Int,
        val timeLeftMs: Long,
        private val totalTimeMs: Long
) {
    /**
     * Replaces the generated toString so both times print through Milliseconds.formatMillis rather
     * than as raw numbers.
     */
    override fun toString(): String {
        return "OffairTriviaQuestion(answers=$answers, erase1=$erase1, question=$question, questionNumber=$questionNumber, timeLeftMs=${Milliseconds.formatMillis(timeLeftMs)}, totalTimeMs=${Milliseconds.formatMillis(totalTimeMs)})"
    }
}
