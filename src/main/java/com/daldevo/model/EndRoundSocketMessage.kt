/*
 * Turns a decoded end-of-round socket payload into the EndRound domain model. Every payload field
 * is nullable, so toModelObject fills in defaults, wraps ids and durations in typed wrappers, and
 * converts the nested season XP.
 */
package com.daldevo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.util.Milliseconds

/**
 * Moshi generates the adapter; counter and timestamp are read from the short keys "c" and "ts".
 */
@JsonClass(generateAdapter = true)
data class EndRoundSocketMessage(

    @Json(name = "c")
    override val counter: Int,

    @Json(name = "ts")
    override val timestamp: String,

    val answer: List<String>?,

    val completionTime: Long?,

    val correctAnswers: Int?,

    val eliminatedInfo: EliminatedInfo?,

    val hint: String?,

    val incorrectAnswers: Int?,

    val playerStatus: String?,

    val roundDurationMs: Long?,

    val roundId: Long?,

    val roundNumber: Int?,

    val seasonXp: SocketSeasonXp?,

    val showId: Long?,

    val solved: Boolean?,

    val stars: Int?

) : SocketMessage<EndRound> {

    override fun toModelObject(): EndRound {

        val answer = answer ?: listOf()
        // Unlike roundDurationMs, a missing completion time stays null instead of becoming zero.
        val completionTime = completionTime?.let { Milliseconds(it) }
        val correctAnswers = correctAnswers ?: 0
        val hint = hint ?: ""
        val incorrectAnswers = incorrectAnswers ?: 0
        // A missing status is passed on as an empty string, leaving playerStatusFrom to handle it.
        val playerStatus = playerStatusFrom(playerStatus ?: "")
        val roundDurationMs = Milliseconds(roundDurationMs ?: 0L)
        val roundId = roundId ?: 0L
        val roundNumber = roundNumber ?: 0
        val seasonXp = seasonXp?.toModelObject()
        val showId = showId ?: 0L
        val solved = solved ?: false
        val stars = stars ?: 0

        // eliminatedInfo is passed through as received, so it may still be null.
        return EndRound(answer, completionTime, correctAnswers, eliminatedInfo, hint, incorrectAnswers, playerStatus, roundDurationMs, RoundId(roundId), roundNumber, seasonXp, ShowId(showId), solved, stars)
    }
}
