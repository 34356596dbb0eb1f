package com.daldevo.model.shopping

/**
 * Direct copy of all four fields, so a new field needs adding here too.
 */
fun  ProductPurchaseStarted.getOutgoingSocketMessage(): ProductPurchaseStartedSocketMessage {

    return ProductPurchaseStartedSocketMessage(
            sku = sku,
            sceneId = sceneId,
            idempotencyKey = idempotencyKey,
            time = time
    )

}
