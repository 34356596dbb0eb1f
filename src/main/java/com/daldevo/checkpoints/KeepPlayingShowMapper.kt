/*
 * Maps each keep-playing tap to VisibilityState(true, true) for the keep-playing tapped output.
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function
import app.util.VisibilityState

internal object KeepPlayingShowMapper : Function<Unit, VisibilityState> {

    override fun apply(it: Unit): VisibilityState {
        return VisibilityState(true, true)
    }
}
