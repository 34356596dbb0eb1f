/*
 * Matches only a remaining time of exactly zero, which marks the countdown's final tick.
 */
package com.daldevo.offair

public object ZeroTimePredicate : io.reactivex.functions.Predicate<Long> {
  public override fun test(time: Long): Boolean {
    return time == 0L
  }
}
