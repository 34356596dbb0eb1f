/*
 * Moshi reads the result of one guess, and toModelObject maps it into GuessResponse, wrapping the
 * ids in RoundId and ShowId.
 */
package com.daldevo.model

import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "guessResponse" message.
 */
data class GuessResponseMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val completionTime: Long?,
    val correctGuess: Boolean?,
    val duplicateGuess: Boolean?,
    val eliminated: Boolean?,
    val guess: String?,
    val puzzleState: List<String>?,
    val roundId: Long?,
    val showId: Long?,
    val strikes: Int?
) : SocketMessage<GuessResponse> {
    /**
     * When completionTime is absent it stays null rather than becoming Milliseconds(0). Every
     * other missing field takes 0, false or empty.
     */
    override fun toModelObject() = GuessResponse(
        completionTime?.let { Milliseconds(it) }, correctGuess ?: false, duplicateGuess ?: false, eliminated ?: false,
        guess.orEmpty(), puzzleState.orEmpty(), RoundId(roundId ?: 0L), ShowId(showId ?: 0L), strikes ?: 0
    )
}
