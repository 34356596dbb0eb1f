package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import jb.i_2

internal object NotEnoughBalanceMapper: i_2<Balance, Boolean> {
    /**
     * True only for DISALLOWED_NOT_ENOUGH; frozen or banned balances give false.
     */
    override fun apply(it: Balance) = it.payoutEligibility == EligibilityStatus.DISALLOWED_NOT_ENOUGH
}
