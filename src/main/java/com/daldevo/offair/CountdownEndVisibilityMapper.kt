/*
 * Ignores the countdown value and always yields VISIBLE, so a view appears when the countdown
 * reaches zero.
 */
package com.daldevo.offair

import android.view.View

public object CountdownEndVisibilityMapper : io.reactivex.functions.Function<Long, Int> {
  public override fun apply(time: Long): Int {
    return View.VISIBLE
  }
}
