/*
 * Bundles every stream the cashout form binds to. It holds display values, button styling,
 * visibility flags as View constants, and one-shot events that open the confirmation modal, error
 * dialog, email confirmation or inactive alert.
 */
package com.daldevo.cashout

import io.reactivex.Flowable

data class CashoutSimpleFormViewModelOutputs(
        val avatarUrl: Flowable<String>,
        val balanceAmountText: Flowable<String>,
        val cashoutButtonColorResId: Flowable<Int>,
        val cashoutButtonIsEnabled: Flowable<Boolean>,
        val cashoutButtonTextColorResId: Flowable<Int>,
        val cashoutButtonVisibility: Flowable<Int>,
        val loadingIndicatorVisibility: Flowable<Int>,
        val showCashoutConfirmationModal: Flowable<Unit>,
        val showCashoutErrorDialog: Flowable<CashoutErrorDialogData>,
        val showEmailConfirmationDialog: Flowable<String>,
        val showInactiveAlert: Flowable<Unit>
)
