package com.daldevo.surveys

import jb.i_2
import kotlin.Unit
import app.util.VisibilityState

/**
 * Emitted after the duration timer. Stays visible but plays the animation in reverse.
 */
internal object EndProgressMapper : i_2<Unit, VisibilityState> {
  override fun apply(it: Unit): VisibilityState {
    return VisibilityState(isVisible = true, reverse = true)
  }
}
