package com.daldevo.store

import app.store.StoreData
import com.daldevo.model.Store
import io.reactivex.functions.Predicate

object OffairTriviaMatcher : Predicate<Pair<Store, StoreData>> {
        override fun test(it: Pair<Store, StoreData>): Boolean {
                // Checks only the first off-air trivia item. An empty list matches nothing.
                return it.first.placements.offairTriviaItems.firstOrNull()?.sku == it.second.sku
        }
}
