/*
 * Maps a checkpoint to NORMAL when inTheGame is true and DISABLED otherwise; sets the win-now
 * button's state.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.Checkpoint
import io.reactivex.functions.Function

internal object CheckpointStatusMapper : Function<Checkpoint, CheckpointState> {

    override fun apply(it: Checkpoint): CheckpointState {
        return if (it.inTheGame) CheckpointState.NORMAL else CheckpointState.DISABLED
    }
}
