/*
 * Produces VisibilityState(false, false) for each StartRound regardless of its contents, the same
 * output as HiddenRoundStateMapper.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object HiddenStateMapper : Function<StartRound, VisibilityState> {
    override fun apply(it: StartRound) =
        VisibilityState(false, false)
}
