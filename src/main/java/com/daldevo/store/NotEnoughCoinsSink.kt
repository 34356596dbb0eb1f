/*
 * Reduces each unaffordable item-and-flag pair to a bare Unit event.
 */
package com.daldevo.store

import app.store.StoreData
import io.reactivex.functions.Function

object NotEnoughCoinsSink : Function<Pair<StoreData, Boolean>, Unit> {
        override fun apply(t: Pair<StoreData, Boolean>) {
        }
}
