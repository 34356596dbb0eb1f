/*
 * Maps every started round to a VisibilityState whose first flag is true and second flag is false.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object RoundStartStateMapper : Function<StartRound, VisibilityState> {
    override fun apply(it: StartRound): VisibilityState {
        return VisibilityState(true, false)
    }
}
