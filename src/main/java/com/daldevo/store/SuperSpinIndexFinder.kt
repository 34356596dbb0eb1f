/*
 * Finds the first storefront placement whose itemType is "super-spin"; indexOfFirst gives -1 when
 * none matches.
 */
package com.daldevo.store

import com.daldevo.model.StoreGroupedPlacement
import io.reactivex.functions.Function

internal object SuperSpinIndexFinder : Function<List<StoreGroupedPlacement>, Int> {
    override fun apply(t: List<StoreGroupedPlacement>): Int = t
        .indexOfFirst { it.itemType == "super-spin" }
}
