package com.daldevo.model

/** The answer to buying a heart boost; callers only check that the purchase went through. */
class HeartBoostPurchaseResponse
