package com.daldevo.trivia

import com.daldevo.store.PurchaseSuccess
import io.reactivex.functions.Function

/**
 * Turns each successful purchase into a Unit signal and drops its details.
 */
object CheckStoreItem : Function<PurchaseSuccess, Unit> {
    override fun apply(purchase: PurchaseSuccess) = checkStoreItem(purchase)

    // Nothing to do: the item is only mapped to Unit.
    fun checkStoreItem(purchase: PurchaseSuccess) {
    }
}
