/*
 * Passes a purchase when its item's bbiItem is false and its sku differs from the first off-air
 * trivia item's sku; this is the inverse of the OffairTriviaMatcher check, with a bbiItem test
 * added.
 */
package com.daldevo.store

import app.store.StoreData
import com.daldevo.model.Store
import io.reactivex.functions.Predicate

object NonTriviaPurchaseFilter : Predicate<Pair<Pair<PurchaseSuccess, StoreData>, Store>> {
        override fun test(triple: Pair<Pair<PurchaseSuccess, StoreData>, Store>): Boolean {
                return !triple.first.second.bbiItem &&
                        !(triple.second.placements.offairTriviaItems.firstOrNull()?.sku == triple.first.second.sku)
        }
}
