/*
 * Reduces each store-and-item pair to a bare Unit event, discarding both values.
 */
package com.daldevo.store

import com.daldevo.model.Store
import app.store.StoreData
import io.reactivex.functions.Function

object StoreItemPairSink : Function<Pair<Store, StoreData>, Unit> {
        override fun apply(t: Pair<Store, StoreData>) {
        }
}
