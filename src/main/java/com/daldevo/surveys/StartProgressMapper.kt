/*
 * Maps every question start to an animated, visible state and ignores the question's contents.
 */
package com.daldevo.surveys

import com.daldevo.model.websocket.SurveyQuestion
import io.reactivex.functions.Function
import app.util.VisibilityState

internal object StartProgressMapper : Function<SurveyQuestion, VisibilityState> {
  override fun apply(it: SurveyQuestion): VisibilityState {
    return VisibilityState(animate = true, hidden = false)
  }
}
