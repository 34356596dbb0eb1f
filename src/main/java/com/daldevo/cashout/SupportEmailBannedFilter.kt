package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import jb.k_2

internal object SupportEmailBannedFilter: k_2<Balance> {
    /**
     * Banned users get an enabled Email Support button in place of cashout.
     */
    override fun test(it: Balance) = it.payoutEligibility in listOf(EligibilityStatus.DISALLOWED_BANNED)
}
