/*
 * Maps each summary that has winners to VisibilityState(true, false), which also drives the
 * summary sound.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.CheckpointSummary
import io.reactivex.functions.Function
import app.util.VisibilityState

internal object SummaryShowMapper : Function<CheckpointSummary, VisibilityState> {

    override fun apply(it: CheckpointSummary): VisibilityState {
        return VisibilityState(true, false)
    }
}
