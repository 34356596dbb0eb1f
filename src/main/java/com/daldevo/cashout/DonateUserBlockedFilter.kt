package com.daldevo.cashout

import com.daldevo.model.EligibilityStatus
import com.daldevo.model.PayoutStatus
import jb.k_2

/**
 * Matches an empty charity list whatever the status, or any banned user.
 */
internal object DonateUserBlockedFilter: k_2<PayoutStatus> {
    override fun test(it: PayoutStatus): Boolean  = it.charities.isEmpty()
        || it.balance.payoutEligibility in listOf(EligibilityStatus.DISALLOWED_BANNED)
}
