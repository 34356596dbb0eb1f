package com.daldevo.model

data class PayoutStatus(
    val balance: Balance,
    val payouts: List<Payout>,
    val recentWins: List<RecentWin>,
    val charities: List<Charity>
) {
    /**
     * Empty companion lets extension functions be declared on PayoutStatus.Companion.
     */
    companion object {

    }

    /** Java-style accessor for the older callers. */
    fun balance() = balance
}
