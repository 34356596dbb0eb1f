/*
 * Passes item-and-flag pairs whose flag is true, meaning the item was affordable.
 */
package com.daldevo.store

import app.store.StoreData
import io.reactivex.functions.Predicate

object EnoughCoinsFilter : Predicate<Pair<StoreData, Boolean>> {
        override fun test(it: Pair<StoreData, Boolean>): Boolean = it.second
}
