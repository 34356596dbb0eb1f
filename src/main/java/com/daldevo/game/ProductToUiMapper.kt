/*
 * Copies a product's description, image URL, price string and title into the overlay's UI data.
 */
package com.daldevo.game

import com.daldevo.model.Product
import com.daldevo.model.shopping.ProductUiData
import io.reactivex.functions.Function

object ProductToUiMapper : Function<Product, ProductUiData> {
    override fun apply(it: Product) = with(it) {
        ProductUiData(description, imageUrl, priceStr, title)
    }
}
