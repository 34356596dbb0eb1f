/*
 * Maps every StartRound to VisibilityState(true, false), and the round passed in is never read.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object ResetStateMapper2 : Function<StartRound, VisibilityState> {
    override fun apply(startRound: StartRound) = VisibilityState(true, false)
}
