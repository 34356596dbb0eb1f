/*
 * Immutable snapshot of a player's game state: coins, erase1s and extra-life counters, question
 * progress, prize and warm-up settings.
 */
package com.daldevo.model

data class GameStatus(
        val coins: Int,
        val currency: String?,
        val inTheGame: Boolean,
        val erase1s: Int,
        val erase1sEarned: Int,
        val erase1sRemaining: Int,
        val extraLives: Int,
        val extraLivesRemaining: Int,
        val questionCount: Int,
        val questionNumber: Int,
        val playingStatus: PlayingStatus,
        val prize: String?,
        val prizeCents: Int,
        val showId: ShowId,
        val warmUpActive: Boolean,
        val warmUpTypes: List<QuestionType>?
) {
    /**
     * The empty companion lets extension functions be declared on GameStatus.Companion.
     */
    companion object
}
