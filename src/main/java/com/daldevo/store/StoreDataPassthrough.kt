/*
 * Ignores the Unit trigger and returns the store item unchanged.
 */
package com.daldevo.store

import app.store.StoreData

object StoreDataPassthrough : kotlin.Function2<Unit, StoreData, StoreData> {
        override fun invoke(p1: Unit, p2: StoreData) = p2
}
