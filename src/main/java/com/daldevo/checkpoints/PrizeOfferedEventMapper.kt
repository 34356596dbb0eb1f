/*
 * Builds the tapped-win-now analytics event from the checkpoint id value and prizeOffered, and
 * throws if prizeOffered is null.
 */
package com.daldevo.checkpoints

import analytics.AnalyticEvent
import com.daldevo.model.websocket.Checkpoint
import io.reactivex.functions.Function

internal object PrizeOfferedEventMapper : Function<Checkpoint, AnalyticEvent> {

    override fun apply(it: Checkpoint): AnalyticEvent {
        return AnalyticEvent.checkpointsTappedWinNow(it.checkpointId.value, it.prizeOffered!!)
    }
}
