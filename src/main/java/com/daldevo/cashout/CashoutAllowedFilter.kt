package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import jb.k_2

internal object CashoutAllowedFilter: k_2<Balance> {
    /**
     * A FULLY or PARTIALLY allowed payout gets an enabled green button showing the amount.
     */
    override fun test(it: Balance) = it.payoutEligibility in listOf(EligibilityStatus.ALLOWED_FULLY, EligibilityStatus.ALLOWED_PARTIALLY)
}
