/*
 * Holds a checkpoint message decoded from websocket JSON by Moshi and converts it into the domain
 * Checkpoint model.
 */
package com.daldevo.model.websocket

import app.util.Milliseconds
import com.daldevo.model.Parsable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter reads counter and timestamp from keys "c" and "ts", using 0 and ""
 * when they are absent.
 */
@JsonClass(generateAdapter = true)
data class CheckpointMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val checkpointId: String,
    val durationMs: Long,
    val inTheGame: Boolean,
    val isFinalCheckpoint: Boolean,
    val nextCheckpointIn: Int?,
    val playersRemaining: Int,
    val prizeOffered: String,
    val prizeTotal: String,
    val questionCount: Int,
    val questionNumber: Int
) : Parsable<Checkpoint> {
    override fun toModelObject(): Checkpoint {
        // Arguments are positional, so their order must match Checkpoint's constructor; counter
        // and timestamp are not passed on.
        return Checkpoint(
            CheckpointId(checkpointId),
            Milliseconds(durationMs),
            inTheGame,
            isFinalCheckpoint,
            nextCheckpointIn,
            playersRemaining,
            prizeOffered,
            prizeTotal,
            questionCount,
            questionNumber
        )
    }
}
