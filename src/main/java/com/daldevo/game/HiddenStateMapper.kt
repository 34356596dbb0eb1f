/*
 * Maps any Unit event to one fixed VisibilityState built with both flags true.
 */
package com.daldevo.game

import app.util.VisibilityState
import io.reactivex.functions.Function

object HiddenStateMapper : Function<Unit, VisibilityState> {

    override fun apply(it: Unit) = VisibilityState(true, true)
}
