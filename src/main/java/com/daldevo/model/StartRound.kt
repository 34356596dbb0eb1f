package com.daldevo.model

import app.util.Milliseconds

data class StartRound(
    val eliminated: Boolean, //If the player has been eliminated,
    val foundLetters: List<String>, // The letters the player has found,
    val freeLetters: List<String>,
    val freePassStrikes: Int,
    val hint: String?, // The hint for the puzzle,
    val initialRevealedLetters: List<String>,
    val puzzleState: List<String>, //The current state of the puzzle (*s and revealed letters),
    private val rolloverEnabled: Boolean,
    val roundId: RoundId,
    val roundNumber: Int,
    val showId: ShowId,
    val strikeLimit: Int,
    val strikes: Int,
    val timeLeftMs: Milliseconds,
    val totalRounds: Int,
    val totalTimeMs: Milliseconds,
) {
    /**
     * roundNumber is zero-based, so round 0 is shown as 1.
     */
    val displayableRoundNumber: Int
        get() = roundNumber + 1
    /**
     * Last means the zero-based index equals totalRounds - 1, e.g. round 4 of 5.
     */
    val isLastRound
        get() = roundNumber == totalRounds - 1

    /**
     * Solved when no entry still holds "*"; an empty puzzleState counts as solved.
     */
    val isSolved
        get() = puzzleState.all { it.contains("*").not() }

    companion object Defaults
}
