/*
 * Passes checkouts with no order, which lead to a cancellation event.
 */
package com.daldevo.game

import com.shopify.buy3.Storefront
import io.reactivex.functions.Predicate

object UnpaidCheckoutFilter : Predicate<Storefront.Checkout> {
    override fun test(it: Storefront.Checkout) = it.order == null
}
