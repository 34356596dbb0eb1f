/*
 * Pairs a store item with request metadata; when the item's source is non-null, a copy of the
 * metadata with that source is used, otherwise the metadata passes unchanged.
 */
package com.daldevo.store

import app.store.StoreData
import com.daldevo.model.StoreMetaData

object MetaDataSourceCombiner : kotlin.Function2<StoreData, StoreMetaData, Pair<StoreData, StoreMetaData>> {
        override fun invoke(p1: StoreData, p2: StoreMetaData): Pair<StoreData, StoreMetaData> {
                return p1 to (p1.source?.let { p2.copy(source = it) } ?: p2)
        }
}
