package com.daldevo.model.websocket

import app.util.Milliseconds

/**
 * Summary of a [Checkpoint].
 * @property durationMs Checkpoint summary duration [Milliseconds].
 * @property numWinners Number of winners for the [Checkpoint].
 * @property playersRemaining Remaining player count.
 * @property prizeOffered Prize offered for this [Checkpoint].
 * @property winners List of [Winner]s.
 * @property youWon Whether you won the [Checkpoint].
 */
data class CheckpointSummary internal constructor(
    val durationMs: Milliseconds,
    val numWinners: Int,
    val playersRemaining: Int,
    val prizeOffered: String?,
    val winners: List<Winner>?,
    val youWon: Boolean
) {
    /**
     * Empty companion is an anchor for CheckpointSummary.Companion extension functions.
     */
    companion object {}

    /**
     * Hand-written so durationMs prints formatted. Any new property must be added here by hand.
     */
    override fun toString(): String = "CheckpointSummary(" +
        "durationMs=${durationMs.formatted}, numWinners=$numWinners, " +
        "playersRemaining=$playersRemaining, prizeOffered=$prizeOffered, " +
        "winners=$winners, youWon=$youWon)"
}
