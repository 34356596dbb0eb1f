/*
 * Reports whether the store offers an unlock item at all, through the unlockItem extension from
 * the model package.
 */
package com.daldevo.offair

import com.daldevo.model.Store
import com.daldevo.model.unlockItem

public object HasUnlockPriceMapper : io.reactivex.functions.Function<Store, Boolean> {
  public override fun apply(store: Store): Boolean {
    return store.unlockItem != null
  }
}
