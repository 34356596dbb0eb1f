/*
 * Discards the checkpoint and emits Unit into the ignore stream after a win-now tap.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.Checkpoint
import io.reactivex.functions.Function

internal object WinNowIgnoreMapper : Function<Checkpoint, Unit> {

    override fun apply(checkpoint: Checkpoint) {
    }
}
