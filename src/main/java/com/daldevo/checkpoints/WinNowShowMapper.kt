/*
 * Maps the end of a checkpoint's durationMs timer to VisibilityState(true, true), whatever the
 * input.
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function
import app.util.VisibilityState

internal object WinNowShowMapper : Function<Unit, VisibilityState> {

    override fun apply(it: Unit): VisibilityState {
        return VisibilityState(true, true)
    }
}
