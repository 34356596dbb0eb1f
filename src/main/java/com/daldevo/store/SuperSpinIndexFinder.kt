package com.daldevo.store

import com.daldevo.model.StoreGroupedPlacement
import jb.i_2

/**
 * Position of the first "super-spin" section, or -1 if there is none.
 */
internal object SuperSpinIndexFinder : i_2<List<StoreGroupedPlacement>, Int> {
    override fun apply(t: List<StoreGroupedPlacement>): Int = t
        .indexOfFirst { it.itemType == "super-spin" }
}
