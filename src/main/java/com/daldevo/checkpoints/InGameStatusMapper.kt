/*
 * Maps a checkpoint to NORMAL if inTheGame, else DISABLED; sets the keep-playing button's state on
 * each checkpoint.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.Checkpoint
import io.reactivex.functions.Function

internal object InGameStatusMapper : Function<Checkpoint, CheckpointState> {

    override fun apply(it: Checkpoint): CheckpointState {
        return if (it.inTheGame) CheckpointState.NORMAL else CheckpointState.DISABLED
    }
}
