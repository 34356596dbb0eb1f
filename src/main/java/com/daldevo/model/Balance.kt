/*
 * Holds a user's balance amounts as preformatted strings together with payout and document state,
 * and its defaults give empty amounts with payout eligibility DISALLOWED_NOT_ENOUGH. Older callers
 * read it through plain accessor methods, and documentStatus() maps the model's status to the
 * cashout package's enum by constant name, so both enums must keep matching names or valueOf
 * throws.
 */
package com.daldevo.model

data class Balance(
    private val appealStatus: SubmissionStatus = SubmissionStatus.NONE,
    val available: String = "",
    val documentRequired: Boolean = false,
    val documentStatus: DocumentStatus = DocumentStatus.NONE,
    private val eligibleForPayout: Boolean = false,
    val forfeited: String = "",
    val frozen: String = "",
    private val hasPending: Boolean = false,
    val paid: String = "",
    val payoutEligibility: EligibilityStatus = EligibilityStatus.DISALLOWED_NOT_ENOUGH,
    private val payoutsConnected: Boolean = false,
    private val payoutsEmail: String = "",
    private val pending: String = "",
    val prizeTotal: String = "",
    val unpaid: String = "",
    private val winsReadyForCashout: Boolean = false
) {
    companion object

    /** Java-style accessors for the older callers; they read the status as the cashout package's enum. */
    fun documentStatus() = com.daldevo.cashout.DocumentStatus.valueOf(documentStatus.name)
    fun eligibleForPayout() = eligibleForPayout
    fun unpaid() = unpaid
}
