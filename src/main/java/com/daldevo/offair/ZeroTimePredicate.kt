package com.daldevo.offair

public object ZeroTimePredicate : jb.k_2<Long> {
  /**
   * This matches only the countdown's last value, zero seconds remaining.
   */
  public override fun test(time: Long): Boolean {
    return time == 0L
  }
}
