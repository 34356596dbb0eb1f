/*
 * Payout flags with defaults; toString prints all three fields, private ones included.
 */
package com.daldevo.model.config

data class PayoutSettings(
    val active: Boolean = true,
    private val mode: String = "live",
    private val threshold: String = "\$0.01"
) {
    override fun toString(): String =
        "Payouts(active=$active, mode=$mode, threshold=$threshold)"
}
