/*
 * Passes through a purchase's total count, which the streams add to the summary's unlocks.
 */
package com.daldevo.offair

import com.daldevo.store.PurchaseSuccess

public object PurchasedUnlocksCountMapper : io.reactivex.functions.Function<PurchaseSuccess, Int> {
  public override fun apply(purchase: PurchaseSuccess): Int {
    return purchase.purchasedTotal
  }
}
