/*
 * Maps each win-now tap to SELECTED for the win-now button.
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function

internal object SelectedStatusMapper : Function<Unit, CheckpointState> {

    override fun apply(it: Unit): CheckpointState {
        return CheckpointState.SELECTED
    }
}
