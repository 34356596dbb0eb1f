/*
 * Maps the end-of-duration timer signal to an animated hide, reversing StartProgressMapper's
 * visible state.
 */
package com.daldevo.surveys

import io.reactivex.functions.Function
import kotlin.Unit
import app.util.VisibilityState

internal object EndProgressMapper : Function<Unit, VisibilityState> {
  override fun apply(it: Unit): VisibilityState {
    return VisibilityState(animate = true, hidden = true)
  }
}
