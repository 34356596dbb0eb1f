package com.daldevo.surveys

import com.daldevo.model.websocket.SurveyQuestion
import jb.i_2
import app.util.VisibilityState

/**
 * The question's content is ignored. Every start shows the progress view playing forward.
 */
internal object StartProgressMapper : i_2<SurveyQuestion, VisibilityState> {
  override fun apply(it: SurveyQuestion): VisibilityState {
    return VisibilityState(isVisible = true, reverse = false)
  }
}
