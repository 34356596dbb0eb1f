package com.daldevo.model.retrofit

/**
 * A payout request: a cash payout needs only the payout email; a donation also names the method,
 * the donor and the charity. Empty parts stay out of the JSON.
 */
data class PayoutBody(
    val email: String,
    val method: String? = null,
    val fullName: String? = null,
    val charity: CharityPayout? = null
) {
    data class CharityPayout(val charityId: String)
}
