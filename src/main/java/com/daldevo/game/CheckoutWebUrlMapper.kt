/*
 * Reads the web URL of the checkout returned by a checkoutCreate mutation.
 */
package com.daldevo.game

import com.shopify.buy3.Storefront
import io.reactivex.functions.Function

object CheckoutWebUrlMapper : Function<Storefront.Mutation, String> {
    override fun apply(it: Storefront.Mutation) = it.checkoutCreate.checkout.webUrl
}
