/*
 * Records a completed purchase with order, customer and address, and maps it to an outgoing socket
 * message.
 */
package com.daldevo.model.shopping

data class ProductPurchaseCompleted(
    val sku: String,
    val sceneId: String,
    val idempotencyKey: String,
    val time: String,
    val orderId: String,
    val customerId: String,
    val address: ProductPurchaseCompletedSocketMessage.Address
)

/**
 * Copies all seven fields by name unchanged; the address object is passed as the same reference,
 * not copied.
 */
fun  ProductPurchaseCompleted.getOutgoingSocketMessage(): ProductPurchaseCompletedSocketMessage {

    return ProductPurchaseCompletedSocketMessage(
            sku = sku,
            sceneId = sceneId,
            idempotencyKey = idempotencyKey,
            time = time,
            orderId = orderId,
            customerId = customerId,
            address = address
    )

}
