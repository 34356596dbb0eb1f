/*
 * Passes offers whose remaining time in seconds is above zero.
 */
package com.daldevo.game

import com.daldevo.model.ProductOffer
import io.reactivex.functions.Predicate

object OfferActiveFilter : Predicate<ProductOffer> {
    override fun test(it: ProductOffer) = it.timeLeftMs.toSeconds() > 0
}
