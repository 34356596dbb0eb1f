/*
 * Maps every StartRound to VisibilityState(false, false), and no field of the round influences the
 * result.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object HiddenRoundStateMapper : Function<StartRound, VisibilityState> {
    override fun apply(t: StartRound) = VisibilityState(false, false)
}
