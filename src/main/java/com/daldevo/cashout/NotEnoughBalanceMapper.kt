/*
 * Emits true only for DISALLOWED_NOT_ENOUGH, flagging a user without winnings; every other state
 * maps to false.
 */
package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import io.reactivex.functions.Function

internal object NotEnoughBalanceMapper: Function<Balance, Boolean> {
    override fun apply(it: Balance) = it.payoutEligibility == EligibilityStatus.DISALLOWED_NOT_ENOUGH
}
