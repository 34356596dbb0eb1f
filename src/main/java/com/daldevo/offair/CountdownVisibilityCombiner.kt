/*
 * Unpacks a pair of flags and shows the view only when both are true, otherwise GONE; the streams
 * pair countdown visibility with whether the user has unlocks.
 */
package com.daldevo.offair

import android.view.View

public object CountdownVisibilityCombiner : io.reactivex.functions.Function<Pair<Boolean, Boolean>,Int> {
  public override fun apply(countdownAndPowerUp: Pair<Boolean, Boolean>): Int {
    val (countdown, powerUp) = countdownAndPowerUp
    return if (countdown && powerUp) View.VISIBLE else View.GONE
  }
}
