package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import jb.k_2

internal object BannedUserFilter: k_2<Balance> {
    /**
     * Sends a banned user's cashout click to cashoutBanned, even with documents sent.
     */
    override fun test(it: Balance): Boolean = it.payoutEligibility == EligibilityStatus.DISALLOWED_BANNED
}
