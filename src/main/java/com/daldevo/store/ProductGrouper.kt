/*
 * Pairs each storefront placement of a Store with the catalog items whose sku is among that
 * placement's products, keeping placement order.
 */
package com.daldevo.store

import com.daldevo.model.Store
import com.daldevo.model.StoreGroupedPlacement
import com.daldevo.model.StoreItem
import io.reactivex.functions.Function

internal object ProductGrouper :
    Function<Store, List<Pair<StoreGroupedPlacement, List<StoreItem>>>> {
    override fun apply(t: Store): List<Pair<StoreGroupedPlacement, List<StoreItem>>> = t
        .groupedPlacements
        .storefront
        .map { storefront ->
            storefront to // List<Pair<StoreGroupedPlacement, List<StoreItem>>
                t.products.items.filter { item -> // items of this storefront section, matched by sku
                    storefront.products.find { product -> product.sku == item.sku } != null
                }
        }
}
