/*
 * Reads the checkpoint's nextCheckpointIn, which may be null, for the snackbar analytics stream.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.Checkpoint

internal object NextCheckpointSelector : (Checkpoint) -> Int? {

    override fun invoke(checkpoint: Checkpoint): Int? {
        return checkpoint.nextCheckpointIn
    }
}
