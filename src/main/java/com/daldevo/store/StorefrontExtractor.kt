package com.daldevo.store

import com.daldevo.model.Store
import com.daldevo.model.StoreGroupedPlacement
import jb.i_2

/**
 * Only the storefront grouping of the store's placements is used here.
 */
object StorefrontExtractor : i_2<Store, List<StoreGroupedPlacement>> {
    override fun apply(t: Store): List<StoreGroupedPlacement> = t.groupedPlacements.storefront
}
