/*
 * Holds string resource ids for a cash-out error dialog's title and message.
 */
package com.daldevo.cashout

data class CashoutErrorDialogData(
        val displayMessage : Int,
        val displayTitle: Int)
