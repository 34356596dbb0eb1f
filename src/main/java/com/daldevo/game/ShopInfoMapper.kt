/*
 * Extracts the shop domain, key and name from an offer; any of them being null throws.
 */
package com.daldevo.game

import com.daldevo.model.ProductOffer
import com.daldevo.model.shopping.ProductData
import io.reactivex.functions.Function

object ShopInfoMapper : Function<ProductOffer, ProductData> {
    override fun apply(it: ProductOffer) = with(it) {
        ProductData(shopDomain!!, shopKey!!, shopName!!)
    }
}
