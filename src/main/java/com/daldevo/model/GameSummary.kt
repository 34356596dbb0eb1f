/*
 * Carries a finished game's winners, the player's prize and win status, and keep-playing details.
 */
package com.daldevo.model

data class GameSummary(
    val numWinners: Int,
    val winners: List<TriviaWinner>,
    val yourPrize: String?,
    val youWon: Boolean,
    val keepPlayingSummary: KeepPlayingSummary?
) {
    companion object
}
