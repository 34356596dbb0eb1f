/*
 * Gives the unlock item's coin price as text, or null when either the item or its price is absent.
 */
package com.daldevo.offair

import com.daldevo.model.Store
import com.daldevo.model.unlockItem

public object UnlockPriceMapper : Function1<Store, String?> {
  public override fun invoke(store: Store): String? {
    return store.unlockItem?.coinPrice?.toString()
  }
}
