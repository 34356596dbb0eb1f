package com.daldevo.cashout

/**
 * Both fields hold display text taken from StringResources.
 */
data class CashoutDocumentSentUiData(
        val confirmationDetailText : String,
        val confirmationText : String)
