/*
 * Passes only balances whose payout eligibility is DISALLOWED_BANNED, which selects cashout clicks
 * made by banned users.
 */
package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import io.reactivex.functions.Predicate

internal object BannedUserFilter: Predicate<Balance> {
    override fun test(it: Balance): Boolean = it.payoutEligibility == EligibilityStatus.DISALLOWED_BANNED
}
