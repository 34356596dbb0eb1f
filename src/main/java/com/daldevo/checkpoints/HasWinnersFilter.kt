/*
 * Passes only summaries whose winners list is non-empty, and throws if winners is null.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.CheckpointSummary
import io.reactivex.functions.Predicate

internal object HasWinnersFilter : Predicate<CheckpointSummary> {

    override fun test(t: CheckpointSummary): Boolean {
        return !t.winners!!.isEmpty()
    }
}
