/*
 * Reads a survey question's duration as whole seconds, which sets how many ticks the countdown
 * text gets; apply delegates to toSeconds.
 */
package com.daldevo.surveys

import com.daldevo.model.websocket.SurveyQuestion
import io.reactivex.functions.Function

internal object DurationSecondsMapper : Function<SurveyQuestion, Long> {
  override fun apply(it: SurveyQuestion): Long {
    return toSeconds(it)
  }

  fun toSeconds(it: SurveyQuestion): Long = it.durationMs.seconds.toLong()
}
