/*
 * Picks the nullable product out of a product offer.
 */
package com.daldevo.game

import com.daldevo.model.Product
import com.daldevo.model.ProductOffer

object OfferProductSelector : (ProductOffer) -> Product? {
    override fun invoke(p1: ProductOffer) = p1.product
}
