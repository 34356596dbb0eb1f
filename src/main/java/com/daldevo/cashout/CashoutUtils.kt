/*
 * Maps a document status to whether documents are still pending or already received.
 */
package com.daldevo.cashout

class CashoutUtils {

    companion object {
        fun documentsPending(status: DocumentStatus?): Boolean {
            return when (status) {
                // COMPLETED_PENDING_APPROVAL counts as both pending and received, while null,
                // NONE, EXPIRED and UNKNOWN count as neither.
                DocumentStatus.CREATED,
                DocumentStatus.SENT,
                DocumentStatus.VIEWED,
                DocumentStatus.COMPLETED_PENDING_APPROVAL,
                DocumentStatus.SUSPENDED -> true
                else -> false
            }
        }

        fun documentsReceived(status: DocumentStatus?): Boolean {
            return when (status) {
                DocumentStatus.COMPLETED,
                DocumentStatus.COMPLETED_PENDING_APPROVAL -> true
                else -> false
            }
        }
    }
}
