/*
 * Adds the summary's unlocks to the purchased unlocks; for example, 2 and 3 give 5.
 */
package com.daldevo.offair

public object UnlocksSumCombiner : Function2<Int, Int, Int> {
  public override fun invoke(unlocks: Int, purchasedUnlocks: Int): Int {
    return unlocks + purchasedUnlocks
  }
}
