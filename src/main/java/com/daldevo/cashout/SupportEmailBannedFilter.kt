/*
 * Passes only banned balances, which the view model turns into the email-support cashout button.
 */
package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import io.reactivex.functions.Predicate

internal object SupportEmailBannedFilter: Predicate<Balance> {
    override fun test(it: Balance) = it.payoutEligibility in listOf(EligibilityStatus.DISALLOWED_BANNED)
}
