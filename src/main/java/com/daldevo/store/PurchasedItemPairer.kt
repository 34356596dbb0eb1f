/*
 * Pairs a purchase success with the store item, keeping the argument order.
 */
package com.daldevo.store

import app.store.StoreData

object PurchasedItemPairer : Function2<PurchaseSuccess, StoreData, Pair<PurchaseSuccess, StoreData>> {
        override fun invoke(p1: PurchaseSuccess, p2: StoreData): Pair<PurchaseSuccess, StoreData> = p1 to p2
}
