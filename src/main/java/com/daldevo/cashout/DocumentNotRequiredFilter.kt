/*
 * Passes balances with unsent documents, full or partial eligibility, and no document requirement;
 * differs from DocumentRequiredFilter only in that last flag.
 */
package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import io.reactivex.functions.Predicate

internal object DocumentNotRequiredFilter: Predicate<Balance> {
    override fun test(it: Balance): Boolean = !it.documentStatus.documentsSent()
        && it.payoutEligibility in listOf(EligibilityStatus.ALLOWED_FULLY, EligibilityStatus.ALLOWED_PARTIALLY)
        && !it.documentRequired
}
