package com.daldevo.cashout

import com.daldevo.model.EligibilityStatus
import com.daldevo.model.PayoutStatus
import jb.k_2

/**
 * Charities exist but the balance is too low or all frozen, so the donate button is greyed out.
 */
internal object DonateDisabledFilter: k_2<PayoutStatus> {
    override fun test(it: PayoutStatus): Boolean = it.charities.isNotEmpty()
        && it.balance.payoutEligibility in listOf(EligibilityStatus.DISALLOWED_NOT_ENOUGH, EligibilityStatus.DISALLOWED_ALL_FROZEN)
}
