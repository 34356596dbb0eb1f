package com.daldevo.cashout

import com.daldevo.model.PayoutStatus
import com.daldevo.model.RecentWin
import jb.i_2

/**
 * Passes the list on unchanged; RecentWinsVisibilityMapper decides the section's visibility.
 */
internal object RecentWinsMapper: i_2<PayoutStatus, List<RecentWin>> {
    override fun apply(it: PayoutStatus) = it.recentWins
}
