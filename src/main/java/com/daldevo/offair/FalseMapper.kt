/*
 * Discards its input and always returns false, turning countdown end events into a hide signal.
 */
package com.daldevo.offair

public object FalseMapper : io.reactivex.functions.Function<Long, Boolean> {
  public override fun apply(time: Long): Boolean {
    return false
  }
}
