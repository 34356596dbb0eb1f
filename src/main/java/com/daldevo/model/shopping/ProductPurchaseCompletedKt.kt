package com.daldevo.model.shopping

/**
 * Field-for-field copy. The address object is passed through as is, not rebuilt.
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
