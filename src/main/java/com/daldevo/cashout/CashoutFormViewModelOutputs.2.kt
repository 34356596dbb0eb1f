package com.daldevo.cashout

import io.reactivex.Flowable
import app.util.Country

/**
 * Groups every cashout form view model output in one value, one Flowable per field.
 */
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
