/*
 * Turns a purchase-started event into a cancellation that keeps its sku, scene id and idempotency
 * key but takes the current time.
 */
package com.daldevo.game

import com.daldevo.model.shopping.ProductPurchaseCancelled
import com.daldevo.model.shopping.ProductPurchaseStarted
import io.reactivex.functions.Function
import java.util.Date

object PurchaseStartedMapper : Function<ProductPurchaseStarted, ProductPurchaseCancelled> {
    override fun apply(it: ProductPurchaseStarted) = with(it) { ProductPurchaseCancelled(sku, sceneId, idempotencyKey,
            dateFormat.format(Date())) }
}
