/*
 * Maps each keep-playing tap to DISABLED for the win-now button.
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function

internal object DisabledStatusMapper : Function<Unit, CheckpointState> {

    override fun apply(it: Unit): CheckpointState {
        return CheckpointState.DISABLED
    }
}
