/*
 * Reads a survey question's duration as Long milliseconds, which sizes the 20 ms progress ticker;
 * apply delegates to toMs.
 */
package com.daldevo.surveys

import com.daldevo.model.websocket.SurveyQuestion
import io.reactivex.functions.Function

internal object DurationMsMapper : Function<SurveyQuestion, Long> {

  override fun apply(it: SurveyQuestion): Long {
    return toMs(it)
  }

  fun toMs(it: SurveyQuestion): Long = it.durationMs.milliseconds
}
