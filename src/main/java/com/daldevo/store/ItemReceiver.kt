/*
 * Declares a receiver that is handed one StoreData item through setItem.
 */
package com.daldevo.store

import app.store.StoreData

interface ItemReceiver {
    fun setItem(item: StoreData)
}
