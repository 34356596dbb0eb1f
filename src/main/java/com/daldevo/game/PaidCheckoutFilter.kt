/*
 * Passes checkouts that have an order, treated as paid.
 */
package com.daldevo.game

import com.shopify.buy3.Storefront
import io.reactivex.functions.Predicate

object PaidCheckoutFilter : Predicate<Storefront.Checkout> {
    override fun test(it: Storefront.Checkout) = it.order != null
}
