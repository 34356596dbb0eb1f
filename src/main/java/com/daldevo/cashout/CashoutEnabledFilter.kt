/*
 * Passes balances whose documents have been sent, unless eligibility is DISALLOWED_BANNED; no
 * other eligibility state is checked.
 */
package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import io.reactivex.functions.Predicate

internal object CashoutEnabledFilter: Predicate<Balance> {
    override fun test(it: Balance): Boolean = it.documentStatus.documentsSent()
        && it.payoutEligibility != EligibilityStatus.DISALLOWED_BANNED
}
