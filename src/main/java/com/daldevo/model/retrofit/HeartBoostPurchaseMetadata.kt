package com.daldevo.model.retrofit

/** Where a heart boost applies. */
data class HeartBoostPurchaseMetadata(val broadcast_id: Long, val destination: String)
