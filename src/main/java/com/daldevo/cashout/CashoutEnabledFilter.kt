package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import jb.k_2

/**
 * Documents sent and not banned; NOT_ENOUGH and ALL_FROZEN balances still pass.
 */
internal object CashoutEnabledFilter: k_2<Balance> {
    override fun test(it: Balance): Boolean = it.documentStatus.documentsSent()
        && it.payoutEligibility != EligibilityStatus.DISALLOWED_BANNED
}
