package com.daldevo.model.shopping

/**
 * Copies every field one-to-one into the outgoing socket message without transforming any.
 */
fun  ProductPurchaseCancelled.getOutgoingSocketMessage(): ProductPurchaseCancelledSocketMessage {

    return ProductPurchaseCancelledSocketMessage(
            sku = sku,
            sceneId = sceneId,
            idempotencyKey = idempotencyKey,
            time = time
    )

}
