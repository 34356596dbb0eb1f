/*
 * Maps each PurchaseSuccess to Unit, so downstream sees one signal per purchase.
 */
package com.daldevo.store

import io.reactivex.functions.Function

internal object ConsumeItemMapper : Function<PurchaseSuccess, Unit> {
    override fun apply(value: PurchaseSuccess) {
    }
}
