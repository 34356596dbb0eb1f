/*
 * Builds the purchase-completed event from a checkout and the started event it follows. It reuses
 * the started event's sku, scene id and idempotency key and stamps the current time. The checkout
 * must have an order, as ensured upstream by PaidCheckoutFilter.
 */
package com.daldevo.game

import com.daldevo.model.shopping.ProductPurchaseCompleted
import com.daldevo.model.shopping.ProductPurchaseCompletedSocketMessage
import com.daldevo.model.shopping.ProductPurchaseStarted
import com.shopify.buy3.Storefront
import io.reactivex.functions.Function
import java.util.Date

object PurchaseCompletedMapper : Function<Pair<Storefront.Checkout, ProductPurchaseStarted>, ProductPurchaseCompleted> {
    override fun apply(it: Pair<Storefront.Checkout, ProductPurchaseStarted>): ProductPurchaseCompleted {
        val success = it.first
        val initial = it.second

        return with(initial) {
            // The order number is converted to Int and back to a string; a missing payment amount
            // becomes an empty string.
            ProductPurchaseCompleted(sku,
                    sceneId,
                    idempotencyKey,
                    dateFormat.format(Date()),
                    success.order.orderNumber.toInt().toString(),
                    success.paymentDueV2?.amount?.toString() ?: "",
                    success.shippingAddress.run {
                        // Optional email, phone, address2 and province fall back to empty strings;
                        // names, country, zip, city and address1 are passed as returned.
                        ProductPurchaseCompletedSocketMessage.Address(firstName,
                                lastName,
                                success.order.email ?: "",
                                success.order.phone ?: "",
                                address1,
                                address2 ?: "",
                                country,
                                zip,
                                city,
                                province ?: "")
                    }
            )
        }
    }
}
