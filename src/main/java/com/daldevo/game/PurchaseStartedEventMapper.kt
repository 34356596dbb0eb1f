/*
 * Creates the purchase-started event from an offer and its product, with a new random UUID as
 * idempotency key and the current time; an offer without a scene id throws.
 */
package com.daldevo.game

import com.daldevo.model.Product
import com.daldevo.model.ProductOffer
import com.daldevo.model.shopping.ProductPurchaseStarted
import io.reactivex.functions.Function
import java.util.Date
import java.util.UUID

object PurchaseStartedEventMapper : Function<Pair<ProductOffer, Product>, ProductPurchaseStarted> {
    override fun apply(it: Pair<ProductOffer, Product>): ProductPurchaseStarted {
        val offer = it.first
        val product = it.second

        return ProductPurchaseStarted(product.sku,
                offer.sceneId!!,
                UUID.randomUUID().toString(),
                dateFormat.format(Date())
        )
    }
}
