/*
 * Returns the summary's winners list for the winners list output, and throws if it is null.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.CheckpointSummary
import com.daldevo.model.websocket.Winner

internal object WinnersSelector : (CheckpointSummary) -> List<Winner> {

    override fun invoke(summary: CheckpointSummary): List<Winner> {
        return summary.winners!!
    }
}
