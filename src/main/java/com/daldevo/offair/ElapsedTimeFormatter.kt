/*
 * Renders a count of seconds as clock text through Android's DateUtils; for example, 75 gives
 * 01:15.
 */
package com.daldevo.offair

import android.text.format.DateUtils

public object ElapsedTimeFormatter : io.reactivex.functions.Function<Long, String> {
  public override fun apply(seconds: Long): String {
    return DateUtils.formatElapsedTime(seconds)
  }
}
