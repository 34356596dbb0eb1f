/*
 * Turns each received checkpoint into the shown-checkpoint analytics event, keyed by the value of
 * its checkpointId.
 */
package com.daldevo.checkpoints

import analytics.AnalyticEvent
import com.daldevo.model.websocket.Checkpoint
import io.reactivex.functions.Function

internal object CheckpointEventMapper : Function<Checkpoint, AnalyticEvent> {

    override fun apply(it: Checkpoint): AnalyticEvent {
        return AnalyticEvent.checkpointsShownCheckpoint(it.checkpointId.value)
    }
}
