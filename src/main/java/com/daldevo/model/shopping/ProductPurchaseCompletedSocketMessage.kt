/*
 * An outgoing report that a purchase completed: the same sku, scene, idempotency key and time as
 * the other purchase messages, plus the order and customer ids and a nested shipping Address. Its
 * type string defaults to the ProductPurchaseCompleted kind's text, so the enum that type()
 * returns and the field agree unless a caller overrides the field.
 */
package com.daldevo.model.shopping

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "productPurchaseCompleted" socket message. */
data class ProductPurchaseCompletedSocketMessage(
    val sku: String,
    val sceneId: String,
    val idempotencyKey: String,
    val time: String,
    val orderId: String,
    val customerId: String,
    val address: Address,
    val type: String = WebSocketMessage.MessageType.ProductPurchaseCompleted.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.ProductPurchaseCompleted

    /** The shipping address of the order. */
    data class Address(
        val firstName: String,
        val lastName: String,
        val email: String,
        val phone: String,
        val address1: String,
        val address2: String,
        val country: String,
        val zip: String,
        val city: String,
        val province: String
    )
}
