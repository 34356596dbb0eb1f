/*
 * Ignores the next-checkpoint number and returns the next-checkpoint snackbar analytics event.
 */
package com.daldevo.checkpoints

import analytics.AnalyticEvent
import io.reactivex.functions.Function

internal object IntEventMapper : Function<Int, AnalyticEvent> {

    override fun apply(it: Int): AnalyticEvent {
        return AnalyticEvent.checkpointsShownNextCheckpointSnackbar
    }
}
