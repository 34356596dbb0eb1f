/*
 * Nests the purchase-and-item pair with the store, giving ((PurchaseSuccess, StoreData), Store)
 * for the trivia filter that follows.
 */
package com.daldevo.store

import app.store.StoreData
import com.daldevo.model.Store

object PurchasedItemStorePairer : kotlin.Function2<Pair<PurchaseSuccess, StoreData>, Store, Pair<Pair<PurchaseSuccess, StoreData>, Store>> {
        override fun invoke(p1: Pair<PurchaseSuccess, StoreData>, p2: Store) = p1 to p2
}
