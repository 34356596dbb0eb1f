/*
 * Groups every stream the cash-out form screen observes. These are display values, the next
 * button's colour resource ids and enabled flag, View visibility integers, and events that open
 * the country picker, show an error dialog, or signal a completed request.
 */
package com.daldevo.cashout

import app.util.Country
import io.reactivex.Flowable

data class CashoutFormViewModelOutputs(
    val avatarUrl: Flowable<String>,
    val balanceAmountText: Flowable<String>,
    val cashoutRequestCompleted: Flowable<Unit>,
    val loaderVisibility: Flowable<Int>,
    val nextButtonColorResId: Flowable<Int>,
    val nextButtonIsEnabled: Flowable<Boolean>,
    val nextButtonTextColorResId: Flowable<Int>,
    val nextButtonVisibility: Flowable<Int>,
    val openCountryPicker: Flowable<List<Country>>,
    val selectedCountryDisplayName: Flowable<String>,
    val showCashoutErrorDialog: Flowable<CashoutErrorDialogData>
)
