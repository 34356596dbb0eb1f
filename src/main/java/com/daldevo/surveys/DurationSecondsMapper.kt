package com.daldevo.surveys

import com.daldevo.model.websocket.SurveyQuestion
import jb.i_2

internal object DurationSecondsMapper : i_2<SurveyQuestion, Long> {
  override fun apply(it: SurveyQuestion): Long {
    return toSeconds(it)
  }

  /**
   * Whole seconds that the countdown text counts down from.
   */
  fun toSeconds(it: SurveyQuestion): Long = it.durationMs.seconds.toLong()
}
