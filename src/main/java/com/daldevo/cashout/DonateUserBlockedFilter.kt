/*
 * Passes when there are no charities at all or the user is banned; an empty list passes whatever
 * the eligibility is.
 */
package com.daldevo.cashout

import com.daldevo.model.EligibilityStatus
import com.daldevo.model.PayoutStatus
import io.reactivex.functions.Predicate

internal object DonateUserBlockedFilter: Predicate<PayoutStatus> {
    override fun test(it: PayoutStatus): Boolean  = it.charities.isEmpty()
        || it.balance.payoutEligibility in listOf(EligibilityStatus.DISALLOWED_BANNED)
}
