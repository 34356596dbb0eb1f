/*
 * Pulls the Balance out of each PayoutStatus, so a payout status stream can become a balance
 * stream.
 */
package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.PayoutStatus
import io.reactivex.functions.Function

internal object BalanceMapper: Function<PayoutStatus, Balance> {
    override fun apply(it: PayoutStatus) = it.balance
}
