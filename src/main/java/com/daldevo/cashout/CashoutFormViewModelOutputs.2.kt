package com.daldevo.cashout

import db.f_2
import app.util.Country

/**
 * Groups every cashout form view model output in one value, one f_2 per field.
 */
data class CashoutFormViewModelOutputs(
    val avatarUrl: f_2<String>,
    val balanceAmountText: f_2<String>,
    val cashoutRequestCompleted: f_2<Unit>,
    val loaderVisibility: f_2<Int>,
    val nextButtonColorResId: f_2<Int>,
    val nextButtonIsEnabled: f_2<Boolean>,
    val nextButtonTextColorResId: f_2<Int>,
    val nextButtonVisibility: f_2<Int>,
    val openCountryPicker: f_2<List<Country>>,
    val selectedCountryDisplayName: f_2<String>,
    val showCashoutErrorDialog: f_2<CashoutErrorDialogData>
)
