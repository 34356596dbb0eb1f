/*
 * Produces VisibilityState(true, false) for each EndRound, the same output as ClearStateMapper,
 * whatever the round contains.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.EndRound
import io.reactivex.functions.Function

object ResponseStateMapper : Function<EndRound, VisibilityState> {
    override fun apply(it: EndRound) =
        VisibilityState(true, false)
}
