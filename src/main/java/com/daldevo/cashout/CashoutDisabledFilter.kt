package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import jb.k_2

internal object CashoutDisabledFilter: k_2<Balance> {
    /**
     * A balance that is too low or entirely frozen gets a greyed, disabled button.
     */
    override fun test(it: Balance) = it.payoutEligibility in listOf(EligibilityStatus.DISALLOWED_NOT_ENOUGH, EligibilityStatus.DISALLOWED_ALL_FROZEN)
}
