/*
 * Maps every incoming checkpoint to VisibilityState(true, false), which also triggers the
 * checkpoint sound.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.Checkpoint
import io.reactivex.functions.Function
import app.util.VisibilityState

internal object ShowCheckpointMapper : Function<Checkpoint, VisibilityState> {

    override fun apply(it: Checkpoint): VisibilityState {
        return VisibilityState(true, false)
    }
}
