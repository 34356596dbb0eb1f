/*
 * Maps the end of a summary's durationMs timer to VisibilityState(true, true).
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function
import app.util.VisibilityState

internal object SummaryHideMapper : Function<Unit, VisibilityState> {

    override fun apply(it: Unit): VisibilityState {
        return VisibilityState(true, true)
    }
}
