/*
 * A letter reveal for one round's puzzle in a show.
 */
package com.daldevo.model

import app.util.Milliseconds

data class LetterReveal(
        val completionTime: Milliseconds?,
        val puzzleState: List<String>?,
        val reveal: String?,
        val roundId: RoundId,
        val showId: ShowId) {
    /**
     * Solved exactly when a completion time is present.
     */
    val isSolved: Boolean get() = completionTime != null

    companion object
}
