/*
 * Pairs a checkpoint's id with the in-game answer from a tap or timeout to form the response.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.Checkpoint

internal object CheckpointStateCombiner : (Boolean, Checkpoint) -> CheckpointResponseData {

    override fun invoke(inGame: Boolean, checkpoint: Checkpoint): CheckpointResponseData {
        return CheckpointResponseData(checkpoint.checkpointId, inGame)
    }
}
