package com.daldevo.model

/**
 * The cashout status as the payouts endpoint sends it.
 */
data class ApiPayoutStatus(
    val balance: Balance?,
    val payouts: List<Payout>?,
    val recentWins: List<RecentWin>?,
    val charities: List<Charity>?
) : ModelConvertible<PayoutStatus> {
    override fun toModelObject() = PayoutStatus(
        balance ?: Balance(),
        payouts.orEmpty(),
        recentWins.orEmpty(),
        charities.orEmpty()
    )
}
