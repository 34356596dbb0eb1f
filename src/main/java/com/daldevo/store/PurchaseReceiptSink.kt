/*
 * Reduces each purchase result to a bare Unit event, discarding its content.
 */
package com.daldevo.store

import com.daldevo.model.PurchaseResult
import io.reactivex.functions.Function

object PurchaseReceiptSink : Function<PurchaseResult, Unit> {
        override fun apply(t: PurchaseResult) {
        }

}
