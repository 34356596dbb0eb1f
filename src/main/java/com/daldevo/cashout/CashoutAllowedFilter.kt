/*
 * Passes balances that can be cashed out, fully or partially; every other eligibility state is
 * dropped.
 */
package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import io.reactivex.functions.Predicate

internal object CashoutAllowedFilter: Predicate<Balance> {
    override fun test(it: Balance) = it.payoutEligibility in listOf(EligibilityStatus.ALLOWED_FULLY, EligibilityStatus.ALLOWED_PARTIALLY)
}
