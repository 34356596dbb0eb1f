/*
 * Drops the tap's Unit and returns the checkpoint, so a win-now tap yields its checkpoint.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.Checkpoint

internal object WinNowPassThrough : (Unit, Checkpoint) -> Checkpoint {

    override fun invoke(unit: Unit, checkpoint: Checkpoint): Checkpoint {
        return checkpoint
    }
}
