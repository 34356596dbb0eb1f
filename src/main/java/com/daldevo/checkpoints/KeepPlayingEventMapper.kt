/*
 * Turns the checkpoint current at a keep-playing tap into the tapped-keep-playing analytics event,
 * keyed by its checkpointId value.
 */
package com.daldevo.checkpoints

import analytics.AnalyticEvent
import com.daldevo.model.websocket.Checkpoint
import io.reactivex.functions.Function

internal object KeepPlayingEventMapper : Function<Checkpoint, AnalyticEvent> {

    override fun apply(it: Checkpoint): AnalyticEvent {
        return AnalyticEvent.checkpointsTappedKeepPlaying(it.checkpointId.value)
    }
}
