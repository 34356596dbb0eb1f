/*
 * Drops the PurchaseSuccess and returns only the store item argument.
 */
package com.daldevo.store

import app.store.StoreData

object StoreItemPassthrough : kotlin.Function2<PurchaseSuccess, StoreData, StoreData> {
        override fun invoke(p1: PurchaseSuccess, p2: StoreData) = p2
}
