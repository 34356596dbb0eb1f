package com.daldevo.donate

import com.daldevo.cashout.CashoutError
import com.daldevo.model.Charity
import io.reactivex.Observable

/**
 * View state streams for the donate form. Visibility values are View constants, and the color
 * values are color resource ids.
 */
data class DonateFormViewModelOutputs(

        val donateButtonIsEnabled: Observable<Boolean>,
        val donateButtonColorResId: Observable<Int>,
        val donateButtonTextColorResId: Observable<Int>,
        val donateButtonVisibility: Observable<Int>,
        val loadingIndicatorVisibility: Observable<Int>,
        val startConfirmationScreen: Observable<Charity>,
        val showCashoutErrorDialog: Observable<CashoutError>
)
