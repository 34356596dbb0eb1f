package com.daldevo.model.shopping

/**
 * Fields mirror ProductPurchaseStartedSocketMessage, so the conversion is a direct copy.
 */
data class ProductPurchaseStarted(
        val sku: String,
        val sceneId: String,
        val idempotencyKey: String,
        val time: String
)
