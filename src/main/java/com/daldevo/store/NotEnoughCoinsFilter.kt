/*
 * Passes item-and-flag pairs whose flag is false, meaning the item cost more than the current
 * coins.
 */
package com.daldevo.store

import app.store.StoreData
import io.reactivex.functions.Predicate

object NotEnoughCoinsFilter : Predicate<Pair<StoreData, Boolean>> {
        override fun test(it: Pair<StoreData, Boolean>) = !it.second
}
