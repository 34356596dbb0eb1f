package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import jb.k_2

/**
 * Documents unsent, payout allowed and no document requirement: the click starts simplified
 * cashout.
 */
internal object DocumentNotRequiredFilter: k_2<Balance> {
    override fun test(it: Balance): Boolean = !it.documentStatus.documentsSent()
        && it.payoutEligibility in listOf(EligibilityStatus.ALLOWED_FULLY, EligibilityStatus.ALLOWED_PARTIALLY)
        && !it.documentRequired
}
