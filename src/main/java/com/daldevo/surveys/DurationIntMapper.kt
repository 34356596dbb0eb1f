/*
 * Reads a survey question's duration as Int milliseconds for the progress bar maximum; apply
 * delegates to toIntMs.
 */
package com.daldevo.surveys

import com.daldevo.model.websocket.SurveyQuestion
import io.reactivex.functions.Function

internal object DurationIntMapper : Function<SurveyQuestion, Int> {
  override fun apply(it: SurveyQuestion): Int {
    return toIntMs(it)
  }

  fun toIntMs(it: SurveyQuestion): Int = it.durationMs.milliseconds.toInt()
}
