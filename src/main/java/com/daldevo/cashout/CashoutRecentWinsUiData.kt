/*
 * Holds the recent wins list and a visibility value for the view.
 */
package com.daldevo.cashout

import com.daldevo.model.RecentWin

data class CashoutRecentWinsUiData(
    val recentWinsItems: List<RecentWin>,
    val recentWinsVisibility: Int
)
