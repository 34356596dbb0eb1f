/*
 * True when the summary's wait time, passed through Milliseconds.milliseconds, is above zero; a
 * zero or negative wait gives false.
 */
package com.daldevo.offair

import com.daldevo.model.OffairGameSummary
import app.util.Milliseconds

public object WaitTimePositiveMapper : io.reactivex.functions.Function<OffairGameSummary, Boolean> {
  public override fun apply(offairGameSummary: OffairGameSummary): Boolean {
    return Milliseconds.milliseconds(offairGameSummary.waitTimeMillis) > 0L
  }
}
