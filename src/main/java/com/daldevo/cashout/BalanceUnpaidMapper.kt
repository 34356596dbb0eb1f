/*
 * Extracts the unpaid balance string from a payout status for display.
 */
package com.daldevo.cashout

import com.daldevo.model.PayoutStatus

internal object BalanceUnpaidMapper : (PayoutStatus) -> String {
    override fun invoke(p1: PayoutStatus) = p1.balance.unpaid
}
