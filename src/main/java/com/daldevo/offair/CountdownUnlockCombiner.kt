/*
 * Joins two flags with a logical AND, so it is true only when both inputs are true.
 */
package com.daldevo.offair

public object CountdownUnlockCombiner : Function2<Boolean, Boolean, Boolean> {
  public override fun invoke(countDown: Boolean, unlockPrice: Boolean): Boolean {
    return countDown && unlockPrice
  }
}
