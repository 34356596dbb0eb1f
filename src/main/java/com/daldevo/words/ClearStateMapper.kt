/*
 * Turns each EndRound into the same VisibilityState(true, false), and no field of the EndRound is
 * read.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.EndRound
import io.reactivex.functions.Function

object ClearStateMapper : Function<EndRound, VisibilityState> {
    override fun apply(t: EndRound) =
        VisibilityState(true, false)
}
