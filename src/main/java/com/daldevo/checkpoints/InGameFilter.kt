/*
 * Passes only checkpoints with inTheGame set; gates the next-checkpoint snackbar analytics.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.Checkpoint
import io.reactivex.functions.Predicate

internal object InGameFilter : Predicate<Checkpoint> {

    override fun test(t: Checkpoint): Boolean {
        return t.inTheGame
    }
}
