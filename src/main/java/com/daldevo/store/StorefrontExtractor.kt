/*
 * Extracts the storefront placement list from a Store, the list that section scroll indices refer
 * to.
 */
package com.daldevo.store

import com.daldevo.model.Store
import com.daldevo.model.StoreGroupedPlacement
import io.reactivex.functions.Function

object StorefrontExtractor : Function<Store, List<StoreGroupedPlacement>> {
    override fun apply(t: Store): List<StoreGroupedPlacement> = t.groupedPlacements.storefront
}
