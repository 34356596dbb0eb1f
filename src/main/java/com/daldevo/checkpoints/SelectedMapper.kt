package com.daldevo.checkpoints

import jb.Function

/**
 * A keep-playing tap marks the keep-playing button selected.
 */
internal object SelectedMapper : Function<Unit, CheckpointState> {

    override fun apply(it: Unit): CheckpointState {
        return CheckpointState.SELECTED
    }
}
