/*
 * Pairs a purchase result with the store, keeping the argument order: result first, store second.
 */
package com.daldevo.store

import com.daldevo.model.PurchaseResult
import com.daldevo.model.Store

object PurchaseStorePairer : kotlin.Function2<PurchaseResult, Store, Pair<PurchaseResult, Store>> {
        override fun invoke(p1: PurchaseResult, p2: Store) = p1 to p2
}
