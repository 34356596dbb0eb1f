/*
 * Reduces each purchase-and-item pair to a bare Unit event, discarding both values.
 */
package com.daldevo.store

import app.store.StoreData
import io.reactivex.functions.Function

object ItemPairSink : Function<Pair<PurchaseSuccess, StoreData>, Unit> {
        override fun apply(it: Pair<PurchaseSuccess, StoreData>) {
        }

}
