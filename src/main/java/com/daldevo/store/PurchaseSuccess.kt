/*
 * Records a completed store purchase's total, item type and type name.
 */
package com.daldevo.store

import com.daldevo.model.ItemType

data class PurchaseSuccess(val purchasedTotal: Int, val itemType: ItemType, val typeName: String)
