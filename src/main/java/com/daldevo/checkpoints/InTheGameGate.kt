/*
 * Passes only in-game checkpoints, so the progress bar animates only for those.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.Checkpoint
import io.reactivex.functions.Predicate

internal object InTheGameGate : Predicate<Checkpoint> {

    override fun test(t: Checkpoint): Boolean {
        return t.inTheGame
    }
}
