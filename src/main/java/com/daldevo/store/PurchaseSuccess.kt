package com.daldevo.store

import com.daldevo.model.ItemType

/**
 * Payload of storeItemPurchased: how many items of type were bought.
 */
data class PurchaseSuccess(val purchasedCount: Int, val type: ItemType, val typeName: String)
