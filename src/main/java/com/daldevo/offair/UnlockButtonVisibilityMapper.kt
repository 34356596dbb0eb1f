/*
 * Shows the view only when the first flag is true and the second is false; for example, (true,
 * false) gives VISIBLE and (true, true) gives GONE.
 */
package com.daldevo.offair

import android.view.View

public object UnlockButtonVisibilityMapper : io.reactivex.functions.Function<Pair<Boolean, Boolean>, Int> {
  public override fun apply(countdownAndPowerUp: Pair<Boolean, Boolean>): Int {
    val (countdown, powerUp) = countdownAndPowerUp
    return if (countdown && !powerUp) View.VISIBLE else View.GONE
  }
}
