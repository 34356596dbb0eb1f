package com.daldevo.model.shopping

/**
 * Adds order, customer and address to the started fields. The address reuses the socket message's
 * own type.
 */
data class ProductPurchaseCompleted(
    val sku: String,
    val sceneId: String,
    val idempotencyKey: String,
    val time: String,
    val orderId: String,
    val customerId: String,
    val address: ProductPurchaseCompletedSocketMessage.Address
)
