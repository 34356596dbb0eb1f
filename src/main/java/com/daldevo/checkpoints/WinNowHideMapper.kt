/*
 * Maps each win-now tap to VisibilityState(true, true) for the hide-win-now output.
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function
import app.util.VisibilityState

internal object WinNowHideMapper : Function<Unit, VisibilityState> {

    override fun apply(it: Unit): VisibilityState {
        return VisibilityState(true, true)
    }
}
