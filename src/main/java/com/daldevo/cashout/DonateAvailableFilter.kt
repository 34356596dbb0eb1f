/*
 * Passes payout statuses that have at least one charity and a balance eligible fully or partially,
 * the case where donating is enabled.
 */
package com.daldevo.cashout

import com.daldevo.model.EligibilityStatus
import com.daldevo.model.PayoutStatus
import io.reactivex.functions.Predicate

internal object DonateAvailableFilter: Predicate<PayoutStatus> {
    override fun test(it: PayoutStatus): Boolean = it.charities.isNotEmpty()
        && it.balance.payoutEligibility in listOf(EligibilityStatus.ALLOWED_FULLY, EligibilityStatus.ALLOWED_PARTIALLY)
}
