/*
 * Moshi reads the end-of-game result, and toModelObject maps it into GameSummary.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "gameSummary" message.
 */
data class GameSummarySocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val numWinners: Int?,
    val winners: List<TriviaWinner>?,
    val yourPrize: String?,
    val youWon: Boolean?,
    val keepPlayingSummary: KeepPlayingSummary?
) : SocketMessage<GameSummary> {
    /**
     * A missing numWinners or youWon becomes 0 or false, and missing winners become an empty list.
     * yourPrize and keepPlayingSummary stay nullable.
     */
    override fun toModelObject() = GameSummary(numWinners ?: 0, winners.orEmpty(), yourPrize, youWon ?: false, keepPlayingSummary)
}
