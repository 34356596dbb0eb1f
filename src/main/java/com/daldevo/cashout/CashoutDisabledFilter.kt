/*
 * Passes balances that cannot be cashed out because the amount is too low or all of it is frozen;
 * banned users are excluded.
 */
package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import io.reactivex.functions.Predicate

internal object CashoutDisabledFilter: Predicate<Balance> {
    override fun test(it: Balance) = it.payoutEligibility in listOf(EligibilityStatus.DISALLOWED_NOT_ENOUGH, EligibilityStatus.DISALLOWED_ALL_FROZEN)
}
