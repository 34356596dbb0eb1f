package com.daldevo.surveys

import com.daldevo.model.websocket.SurveyQuestion
import jb.i_2

internal object DurationMsMapper : i_2<SurveyQuestion, Long> {

  override fun apply(it: SurveyQuestion): Long {
    return toMs(it)
  }

  /**
   * Upper bound for the 20 ms progress ticks.
   */
  fun toMs(it: SurveyQuestion): Long = it.durationMs.milliseconds
}
