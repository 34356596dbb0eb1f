/*
 * An outgoing report that a purchase began, keyed by sku, scene and idempotency key with a time;
 * its type string defaults to the ProductPurchaseStarted kind's text.
 */
package com.daldevo.model.shopping

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "productPurchaseStarted" socket message. */
data class ProductPurchaseStartedSocketMessage(
    val sku: String,
    val sceneId: String,
    val idempotencyKey: String,
    val time: String,
    val type: String = WebSocketMessage.MessageType.ProductPurchaseStarted.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.ProductPurchaseStarted
}
