package com.daldevo.model.retrofit

/** Buys a heart boost for the running heart broadcast. */
data class HeartBoostPurchaseBody(val metadata: HeartBoostPurchaseMetadata)
