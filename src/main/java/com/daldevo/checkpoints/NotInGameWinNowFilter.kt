/*
 * Passes a checkpoint only when inTheGame is false, checked after a win-now tap.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.Checkpoint
import io.reactivex.functions.Predicate

internal object NotInGameWinNowFilter : Predicate<Checkpoint> {

    override fun test(t: Checkpoint): Boolean {
        return !t.inTheGame
    }
}
