package com.daldevo.offair

import com.daldevo.model.ItemType
import com.daldevo.store.PurchaseSuccess

/**
 * The purchased item type under the name the purchase dialog (PurchaseDialogConsumer) reads.
 */
internal val PurchaseSuccess.item: ItemType get() = itemType
