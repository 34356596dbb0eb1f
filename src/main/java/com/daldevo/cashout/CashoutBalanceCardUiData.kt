/*
 * Plain value holder for a cashout balance card: display strings for each balance figure, plus the
 * disclaimer texts and their color.
 */
package com.daldevo.cashout

data class CashoutBalanceCardUiData(
    val availableBalanceValue: String,
    val disclaimerLearnMoreText: String,
    val disclaimerText: String,
    val disclaimerTextColor: Int,
    val forfeitedValue: String,
    val lifetimeWinningsValue: String,
    val pendingBalanceValue: String,
    val withdrawnValue: String
)
