/*
 * Builds the shown-summary analytics event from a summary paired with a checkpoint, as produced by
 * SummaryCheckpointPairer.
 */
package com.daldevo.checkpoints

import analytics.AnalyticEvent
import com.daldevo.model.websocket.CheckpointSummary
import com.daldevo.model.websocket.Checkpoint
import io.reactivex.functions.Function

internal object WinnerCountEventMapper : Function<Pair<CheckpointSummary, Checkpoint>, AnalyticEvent> {

    override fun apply(pairCheckpointSummary: Pair<CheckpointSummary, Checkpoint>): AnalyticEvent {
        // first is the summary, which gives numWinners; second is the checkpoint, which gives the
        // id value.
        val (first, second) = pairCheckpointSummary

        return AnalyticEvent.checkpointsShownCheckpointSummary(second.checkpointId.value, first.numWinners)
    }
}
