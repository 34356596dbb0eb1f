package com.daldevo.checkpoints

import jb.Function

/**
 * A keep-playing tap disables the win-now button.
 */
internal object DisabledStatusMapper : Function<Unit, CheckpointState> {

    override fun apply(it: Unit): CheckpointState {
        return CheckpointState.DISABLED
    }
}
