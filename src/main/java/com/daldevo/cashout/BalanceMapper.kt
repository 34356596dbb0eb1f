package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.PayoutStatus
import jb.i_2

/**
 * This is the source of every balance-based output on the cashout screen.
 */
internal object BalanceMapper: i_2<PayoutStatus, Balance> {
    override fun apply(it: PayoutStatus) = it.balance
}
