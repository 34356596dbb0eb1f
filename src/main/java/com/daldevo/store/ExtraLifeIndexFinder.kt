package com.daldevo.store

import com.daldevo.model.StoreGroupedPlacement
import jb.i_2

/**
 * Position of the first "extra-life" section, or -1 if there is none.
 */
internal object ExtraLifeIndexFinder : i_2<List<StoreGroupedPlacement>, Int> {
    override fun apply(t: List<StoreGroupedPlacement>): Int = t
        .indexOfFirst { it.itemType == "extra-life" }
}
