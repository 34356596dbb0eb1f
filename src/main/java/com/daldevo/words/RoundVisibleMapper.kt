/*
 * Maps every StartRound to VisibilityState(true, true), without reading any field of the round.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object RoundVisibleMapper : Function<StartRound, VisibilityState> {
    override fun apply(t: StartRound) =
        VisibilityState(true, true)
}
