package com.daldevo.model.websocket

import app.util.Milliseconds

/**
 * A game checkpoint.
 * @property checkpointId Checkpoint identifier.
 * @property durationMs Checkpoint duration [Milliseconds].
 * @property inTheGame Whether user is still in the game.
 * @property isFinalCheckpoint Whether this is the final checkpoint.
 * @property nextCheckpointIn Time until next checkpoint.
 * @property playersRemaining Remaining player count.
 * @property prizeOffered Prize offered for this checkpoint.
 * @property prizeTotal Prize total.
 * @property questionCount The total number of questions.
 * @property questionNumber The number of the current question.
 */
data class Checkpoint internal constructor(
    val checkpointId: CheckpointId,
    val durationMs: Milliseconds,
    val inTheGame: Boolean,
    val isFinalCheckpoint: Boolean,
    val nextCheckpointIn: Int?,
    val playersRemaining: Int,
    val prizeOffered: String?,
    val prizeTotal: String?,
    val questionCount: Int,
    val questionNumber: Int
) {
    /**
     * Empty companion exists so Checkpoint.Companion extension functions can be declared
     * elsewhere.
     */
    companion object {}

    /**
     * Hand-written so durationMs prints through its formatted text rather than the default
     * data-class output. Any new property must be added here by hand.
     */
    override fun toString(): String = "Checkpoint(checkpointId=$checkpointId, " +
        "durationMs=${durationMs.formatted}, inTheGame=$inTheGame, " +
        "isFinalCheckpoint=$isFinalCheckpoint, " +
        "nextCheckpointIn=$nextCheckpointIn, " +
        "playersRemaining=$playersRemaining, prizeOffered=$prizeOffered, " +
        "prizeTotal=$prizeTotal, questionCount=$questionCount, " +
        "questionNumber=$questionNumber)"
}
