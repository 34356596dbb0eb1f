/*
 * Maps every ended round to a VisibilityState whose first flag is true and second flag is false.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.EndRound
import io.reactivex.functions.Function

object UnlimitedStateMapper : Function<EndRound, VisibilityState> {
    override fun apply(t: EndRound): VisibilityState {
        return VisibilityState(true, false)
    }
}
