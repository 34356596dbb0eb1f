/*
 * Builds a PurchaseSuccess from the first entry of itemsPurchased and ignores any later entries;
 * for example, {"lives": 2} gives PurchaseSuccess(2, itemTypes["lives"], "lives").
 */
package com.daldevo.store

import com.daldevo.model.PurchaseResult
import com.daldevo.model.Store
import io.reactivex.functions.Function

object PurchasedItemsMapper : Function<Pair<PurchaseResult, Store>, PurchaseSuccess> {
        override fun apply(pair: Pair<PurchaseResult, Store>): PurchaseSuccess {

                // An empty itemsPurchased throws NoSuchElementException, and a type name missing
                // from itemTypes makes getValue throw.
                val typeName = pair.first.itemsPurchased.keys.first()
                return PurchaseSuccess(
                        pair.first.itemsPurchased.values.first().toInt(),
                        pair.second.itemTypes.getValue(typeName),
                        typeName)
        }
}
