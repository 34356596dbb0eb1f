/*
 * An outgoing report that a purchase was cancelled, keyed by sku, scene and idempotency key with a
 * time; its type string defaults to the ProductPurchaseCancelled kind's text.
 */
package com.daldevo.model.shopping

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "productPurchaseCancelled" socket message. */
data class ProductPurchaseCancelledSocketMessage(
    val sku: String,
    val sceneId: String,
    val idempotencyKey: String,
    val time: String,
    val type: String = WebSocketMessage.MessageType.ProductPurchaseCancelled.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.ProductPurchaseCancelled
}
