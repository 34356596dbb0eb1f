/*
 * Drops the enough-coins flag and returns only the store item from the pair.
 */
package com.daldevo.store

import app.store.StoreData
import io.reactivex.functions.Function

object ItemFromPairMapper : Function<Pair<StoreData, Boolean>, StoreData> {
        override fun apply(it: Pair<StoreData, Boolean>): StoreData {
                return it.first
        }
}
