/*
 * Holds a round-start socket payload decoded by Moshi and turns it into a StartRound model,
 * replacing any absent field with a default.
 */
package com.daldevo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.util.Milliseconds

/**
 * Counter and timestamp come from the short keys "c" and "ts" and are non-nullable, so Moshi's
 * generated adapter rejects a payload without them; every other field is nullable and decodes to
 * null when absent.
 */
@JsonClass(generateAdapter = true)
data class StartRoundSocketMessage(
    @Json(name = "c") override val counter: Int,
    @Json(name = "ts") override val timestamp: String,
    val eliminated: Boolean?,
    val foundLetters: List<String>?,
    val freeLetters: List<String>?,
    val freePassStrikes: Int?,
    val hint: String?,
    val initialRevealedLetters: List<String>?,
    val puzzleState: List<String>?,
    val rolloverEnabled: Boolean?,
    val roundId: Long?,
    val roundNumber: Int?,
    val showId: Long?,
    val strikeLimit: Int?,
    val strikes: Int?,
    val timeLeftMs: Long?,
    val totalRounds: Int?,
    val totalTimeMs: Long?
) : SocketMessage<StartRound> {

    /**
     * Null booleans become false, lists empty, counts zero and hint an empty string, but
     * strikeLimit defaults to 3; a payload with strikes 1 and no strikeLimit yields strikes 1 of
     * limit 3.
     */
    override fun toModelObject(): StartRound =
        StartRound(
            eliminated = eliminated ?: false,
            foundLetters = foundLetters ?: listOf(),
            freeLetters = freeLetters ?: listOf(),
            freePassStrikes = freePassStrikes ?: 0,
            hint = hint ?: "",
            initialRevealedLetters = initialRevealedLetters ?: listOf(),
            puzzleState = puzzleState ?: listOf(),
            rolloverEnabled = rolloverEnabled ?: false,
            roundId = RoundId(roundId ?: 0L),
            roundNumber = roundNumber ?: 0,
            showId = ShowId(showId ?: 0L),
            strikeLimit = strikeLimit ?: 3,
            strikes = strikes ?: 0,
            timeLeftMs = Milliseconds(timeLeftMs ?: 0L),
            totalRounds = totalRounds ?: 0,
            totalTimeMs = Milliseconds(totalTimeMs ?: 0L)
        )
}
