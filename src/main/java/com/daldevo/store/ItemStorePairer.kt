/*
 * Swaps the argument order, pairing the store first and the item second.
 */
package com.daldevo.store

import app.store.StoreData
import com.daldevo.model.Store

object ItemStorePairer : kotlin.Function2<StoreData, Store, Pair<Store, StoreData>> {
        override fun invoke(p1: StoreData, p2: Store) = p2 to p1
}
