package com.daldevo.words

import app.util.VisibilityState
import io.reactivex.functions.Function

/**
 * Always gives (true, false), since the input carries no data.
 */
object ShowUnsolvedRoundState : Function<Unit, VisibilityState> {
    override fun apply(it: Unit): VisibilityState = VisibilityState(true, false)
}
