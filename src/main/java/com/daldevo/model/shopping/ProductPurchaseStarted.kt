/*
 * Records a started purchase and maps it to an outgoing socket message.
 */
package com.daldevo.model.shopping

data class ProductPurchaseStarted(
        val sku: String,
        val sceneId: String,
        val idempotencyKey: String,
        val time: String
)

/**
 * Copies each of the four fields by name, unchanged.
 */
fun  ProductPurchaseStarted.getOutgoingSocketMessage(): ProductPurchaseStartedSocketMessage {

    return ProductPurchaseStartedSocketMessage(
            sku = sku,
            sceneId = sceneId,
            idempotencyKey = idempotencyKey,
            time = time
    )

}
