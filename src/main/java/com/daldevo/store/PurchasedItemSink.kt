/*
 * Reduces each PurchaseSuccess to a bare Unit event.
 */
package com.daldevo.store

import io.reactivex.functions.Function

object PurchasedItemSink : Function<PurchaseSuccess, Unit> {
        override fun apply(t: PurchaseSuccess) {
        }

}
