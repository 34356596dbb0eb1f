/*
 * Turns any product offer into true, the overlay's show signal.
 */
package com.daldevo.game

import com.daldevo.model.ProductOffer
import io.reactivex.functions.Function

object AlwaysTrueMapper : Function<ProductOffer, Boolean> {
    override fun apply(it: ProductOffer) = true
}
