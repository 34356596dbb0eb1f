package com.daldevo.cashout

import app.util.Country
import io.reactivex.Observable

/**
 * Every field is a stream. The Int fields carry resource ids or visibility values, and
 * cashoutRequestCompleted fires only for successful uploads.
 */
data class CashoutFormViewModelOutputs(
        val avatarUrl : Observable<String>,
        val balanceAmountText : Observable<String>,
        val cashoutRequestCompleted : Observable<Unit>,
        val loaderVisibility : Observable<Int>,
        val nextButtonColorResId : Observable<Int>,
        val nextButtonIsEnabled : Observable<Boolean>,
        val nextButtonTextColorResId : Observable<Int>,
        val nextButtonVisibility : Observable<Int>,
        val openCountryPicker : Observable<List<Country>>,
        val selectedCountryDisplayName : Observable<String>,
        val showCashoutErrorDialog : Observable<CashoutErrorDialogData>)
