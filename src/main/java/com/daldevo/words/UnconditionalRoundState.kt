package com.daldevo.words

import app.util.VisibilityState
import io.reactivex.functions.Function

/**
 * Input is Unit, so both flags are fixed at false and true.
 */
object UnconditionalRoundState : Function<Unit, VisibilityState> {
    override fun apply(it: Unit): VisibilityState = VisibilityState(false, true)
}
