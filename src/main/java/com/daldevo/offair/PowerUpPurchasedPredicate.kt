/*
 * True when a purchase reports a positive purchased total; a zero total counts as no unlocks.
 */
package com.daldevo.offair

import com.daldevo.store.PurchaseSuccess

public object PowerUpPurchasedPredicate : io.reactivex.functions.Function<PurchaseSuccess, Boolean> {
  public override fun apply(purchase: PurchaseSuccess): Boolean {
    return purchase.purchasedTotal > 0
  }
}
