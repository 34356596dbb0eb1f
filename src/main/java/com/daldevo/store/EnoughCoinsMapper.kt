/*
 * Pairs each store item with whether its coinPrice is at most the coin count; for example, a price
 * of 50 with 50 coins gives true, and 51 gives false.
 */
package com.daldevo.store

import app.store.StoreData
import io.reactivex.functions.Function

object EnoughCoinsMapper : Function<Pair<StoreData, Int>, Pair<StoreData, Boolean>> {
        override fun apply(pair: Pair<StoreData, Int>): Pair<StoreData, Boolean> {
                return Pair(pair.first, pair.first.coinPrice <= pair.second)
        }
}
