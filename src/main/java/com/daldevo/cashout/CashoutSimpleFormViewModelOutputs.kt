package com.daldevo.cashout

import io.reactivex.Observable

/**
 * Streams the form screen observes. The show* streams trigger dialogs or alerts, and the rest
 * carry text, colour, enabled and visibility values.
 */
data class CashoutSimpleFormViewModelOutputs(
        val avatarUrl: Observable<String>,
        val balanceAmountText: Observable<String>,
        val cashoutButtonColorResId: Observable<Int>,
        val cashoutButtonIsEnabled: Observable<Boolean>,
        val cashoutButtonTextColorResId: Observable<Int>,
        val cashoutButtonVisibility: Observable<Int>,
        val loadingIndicatorVisibility: Observable<Int>,
        val showCashoutConfirmationModal: Observable<Unit>,
        val showCashoutErrorDialog: Observable<CashoutErrorDialogData>,
        val showEmailConfirmationDialog: Observable<String>,
        val showInactiveAlert: Observable<Unit>
)
