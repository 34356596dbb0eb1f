/*
 * Maps each win-now tap to DISABLED for the keep-playing button.
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function

internal object DisabledMapper : Function<Unit, CheckpointState> {

    override fun apply(it: Unit): CheckpointState {
        return CheckpointState.DISABLED
    }
}
