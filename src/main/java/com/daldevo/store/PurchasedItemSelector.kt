/*
 * Keeps only the PurchaseSuccess from a nested ((PurchaseSuccess, StoreData), Store) pair,
 * dropping the item and the store.
 */
package com.daldevo.store

import app.store.StoreData
import com.daldevo.model.Store
import io.reactivex.functions.Function

object PurchasedItemSelector : Function<Pair<Pair<PurchaseSuccess, StoreData>, Store>, PurchaseSuccess> {
        override fun apply(triple: Pair<Pair<PurchaseSuccess, StoreData>, Store>) = triple.first.first
}
