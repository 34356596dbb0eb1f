/*
 * Passes payout statuses that have at least one charity and a balance that is too low or entirely
 * frozen; an empty charity list never passes.
 */
package com.daldevo.cashout

import com.daldevo.model.EligibilityStatus
import com.daldevo.model.PayoutStatus
import io.reactivex.functions.Predicate

internal object DonateDisabledFilter: Predicate<PayoutStatus> {
    override fun test(it: PayoutStatus): Boolean = it.charities.isNotEmpty()
        && it.balance.payoutEligibility in listOf(EligibilityStatus.DISALLOWED_NOT_ENOUGH, EligibilityStatus.DISALLOWED_ALL_FROZEN)
}
