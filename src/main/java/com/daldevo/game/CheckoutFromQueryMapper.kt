/*
 * Pulls the checkout out of a query notification, giving null for errors, completion or other node
 * types.
 */
package com.daldevo.game

import com.shopify.buy3.Storefront
import io.reactivex.Notification

object CheckoutFromQueryMapper : (Notification<Storefront.QueryRoot>) -> Storefront.Checkout? {
    override fun invoke(p1: Notification<Storefront.QueryRoot>) = p1.value?.node as? Storefront.Checkout
}
