package com.daldevo.store

import jb.i_2

/**
 * The body is empty on purpose: only the event matters, so the purchase details are dropped.
 */
internal object ConsumeItemMapper : i_2<PurchaseSuccess, Unit> {
    override fun apply(value: PurchaseSuccess) {
    }
}
