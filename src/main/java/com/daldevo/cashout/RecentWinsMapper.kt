/*
 * Extracts the list of recent wins from each PayoutStatus to feed the recent-wins section.
 */
package com.daldevo.cashout

import com.daldevo.model.PayoutStatus
import com.daldevo.model.RecentWin
import io.reactivex.functions.Function

internal object RecentWinsMapper: Function<PayoutStatus, List<RecentWin>> {
    override fun apply(it: PayoutStatus) = it.recentWins
}
