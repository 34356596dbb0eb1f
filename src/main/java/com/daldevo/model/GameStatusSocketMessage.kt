/*
 * Moshi maps "c" and "ts" to counter and timestamp. toModelObject builds GameStatus from the
 * top-level fields only, and currentState is not passed into that model.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "gameStatus" message; currentState holds a whole "question" or "questionSummary" message that the parser emits after this one.
 */
data class GameStatusSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val playingStatus: String?,
    val coins: Int?,
    val currency: String?,
    val inTheGame: Boolean?,
    val erase1s: Int?,
    val erase1sEarned: Int?,
    val erase1sRemaining: Int?,
    val extraLives: Int?,
    val extraLivesRemaining: Int?,
    val questionCount: Int?,
    val questionNumber: Int?,
    val prize: String?,
    val prizeCents: Int?,
    val showId: Long?,
    val warmUpActive: Boolean?,
    val warmUpTypes: List<String>?,
    val currentState: GameStatusCurrentState?
) : SocketMessage<GameStatus> {
    /**
     * Arguments are positional, so their order must match GameStatus. Missing numbers become 0 and
     * flags become false, while currency and prize stay nullable. Warm-up type names for which
     * findQuestionType returns null are dropped, and a missing list stays null rather than
     * becoming empty.
     */
    override fun toModelObject() = GameStatus(
        coins ?: 0, currency, inTheGame ?: false, erase1s ?: 0, erase1sEarned ?: 0, erase1sRemaining ?: 0,
        extraLives ?: 0, extraLivesRemaining ?: 0, questionCount ?: 0, questionNumber ?: 0,
        PlayingStatus.from(playingStatus), prize, prizeCents ?: 0, ShowId(showId ?: 0L), warmUpActive ?: false,
        warmUpTypes?.mapNotNull { findQuestionType(it) }
    )
}
