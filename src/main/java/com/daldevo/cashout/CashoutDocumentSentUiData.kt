/*
 * Value holder that pairs a confirmation message with its detail text.
 */
package com.daldevo.cashout

data class CashoutDocumentSentUiData(
    val confirmationDetailText: String,
    val confirmationText: String
)
