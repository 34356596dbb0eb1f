/*
 * Passes only in-game checkpoints, so the answer timer runs only for those.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.Checkpoint
import io.reactivex.functions.Predicate

internal object InTheGameFilter : Predicate<Checkpoint> {

    override fun test(t: Checkpoint): Boolean {
        return t.inTheGame
    }
}
