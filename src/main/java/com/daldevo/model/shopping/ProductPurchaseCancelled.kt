/*
 * Records a cancelled purchase and maps it to an outgoing socket message.
 */
package com.daldevo.model.shopping

data class ProductPurchaseCancelled(
        val sku: String,
        val sceneId: String,
        val idempotencyKey: String,
        val time: String
)

/**
 * Copies each of the four fields by name, unchanged.
 */
fun  ProductPurchaseCancelled.getOutgoingSocketMessage(): ProductPurchaseCancelledSocketMessage {

    return ProductPurchaseCancelledSocketMessage(
            sku = sku,
            sceneId = sceneId,
            idempotencyKey = idempotencyKey,
            time = time
    )

}
