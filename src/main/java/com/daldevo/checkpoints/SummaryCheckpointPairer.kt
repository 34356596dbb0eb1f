/*
 * Pairs a checkpoint summary with a checkpoint, summary first, so WinnerCountEventMapper can read
 * the winner count and the checkpoint id together.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.Checkpoint
import com.daldevo.model.websocket.CheckpointSummary

internal object SummaryCheckpointPairer : (CheckpointSummary, Checkpoint) -> Pair<CheckpointSummary, Checkpoint> {

    override fun invoke(summary: CheckpointSummary, checkpoint: Checkpoint): Pair<CheckpointSummary, Checkpoint> {
        return Pair(summary, checkpoint)
    }
}
