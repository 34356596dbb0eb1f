/*
 * Reads prizeTotal for the prize total output, and throws if it is null.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.Checkpoint
import io.reactivex.functions.Function

internal object PrizeTotalSelector : Function<Checkpoint, String> {

    override fun apply(it: Checkpoint): String {
        return it.prizeTotal!!
    }
}
