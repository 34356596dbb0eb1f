/*
 * Maps each keep-playing tap to SELECTED for the keep-playing button.
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function

internal object SelectedMapper : Function<Unit, CheckpointState> {

    override fun apply(it: Unit): CheckpointState {
        return CheckpointState.SELECTED
    }
}
