package com.daldevo.model

/** The answer to buying a heart boost: the coin balance left after it. */
class HeartBoostPurchaseResponse(val coinsTotal: Int = 0)
