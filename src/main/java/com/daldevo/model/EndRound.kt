/*
 * Holds one show round's final result, with derived getters for the displayed round number,
 * elimination and season membership.
 */
package com.daldevo.model

import app.util.Milliseconds

data class EndRound(
        val answer: List<String>?,
        val completionTime: Milliseconds?,
        val correctAnswers: Int,
        val eliminatedInfo: EliminatedInfo?,
        val hint: String?,
        val incorrectAnswers: Int,
        val playerStatus: PlayerStatus?,
        val roundDurationMs: Milliseconds,
        val roundId: RoundId,
        val roundNumber: Int,
        val seasonXp: SeasonXp?,
        val showId: ShowId,
        val solved: Boolean,
        val stars: Int,
) {
    enum class PlayerStatus(val status: String) {
        PLAYING("playing"),
        STRUCK_OUT("struckOut"),
        UNSOLVED("unsolved"),
        WATCHING("watching"),
    }

    /**
     * Adds one to roundNumber for display, so roundNumber 0 shows as round 1.
     */
    val displayableRoundNumber
        get() = roundNumber + 1

    /**
     * Only STRUCK_OUT and UNSOLVED count as eliminated; a null status, PLAYING or WATCHING does
     * not.
     */
    val isEliminated: Boolean
        get() {
            return playerStatus == PlayerStatus.STRUCK_OUT || playerStatus == PlayerStatus.UNSOLVED
        }

    val isInSeason: Boolean
        get() = seasonXp != null

    /**
     * Always the opposite of isInSeason, since both depend only on whether seasonXp is null.
     */
    val isOutOfSeason: Boolean
        get() = seasonXp == null

    companion object
}
