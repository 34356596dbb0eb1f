/*
 * Passes purchase-and-item pairs whose store item has bbiItem set.
 */
package com.daldevo.store

import app.store.StoreData
import io.reactivex.functions.Predicate

object BbiItemFilter : Predicate<Pair<PurchaseSuccess, StoreData>> {
        override fun test(it: Pair<PurchaseSuccess, StoreData>) = it.second.bbiItem
}
