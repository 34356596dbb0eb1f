/*
 * Orders store items by coinPrice, lowest first, for sorting within a section.
 */
package com.daldevo.store

import com.daldevo.model.StoreItem

internal class ProductPriceComparator : Comparator<StoreItem> {
    override fun compare(o1: StoreItem, o2: StoreItem): Int =
        compareValues(o1.coinPrice, o2.coinPrice)
}
