/*
 * Pairs the recent wins with a visibility value: an empty list gives View.GONE, which hides the
 * section, and any other list gives View.VISIBLE.
 */
package com.daldevo.cashout

import android.view.View
import com.daldevo.model.RecentWin
import io.reactivex.functions.Function

internal object RecentWinsVisibilityMapper: Function<List<RecentWin>, CashoutRecentWinsUiData> {
    override fun apply(
        it: List<RecentWin>
    ) = CashoutRecentWinsUiData(
        recentWinsItems = it,
        recentWinsVisibility = if (it.isEmpty()) View.GONE else View.VISIBLE
    )
}
