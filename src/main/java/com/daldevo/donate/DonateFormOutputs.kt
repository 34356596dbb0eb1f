/*
 * Bundles the donate form's output streams for a view to subscribe to: button enablement, button
 * colors, button and loading indicator visibility, the charity that opens the confirmation screen,
 * and error dialog data.
 */
package com.daldevo.donate

import com.daldevo.cashout.CashoutErrorDialogData
import com.daldevo.model.Charity
import io.reactivex.Flowable

data class DonateFormViewModelOutputs(

        val donateButtonIsEnabled: Flowable<Boolean>,
        val donateButtonColorResId: Flowable<Int>,
        val donateButtonTextColorResId: Flowable<Int>,
        val donateButtonVisibility: Flowable<Int>,
        val loadingIndicatorVisibility: Flowable<Int>,
        val startConfirmationScreen: Flowable<Charity>,
        val showCashoutErrorDialog: Flowable<CashoutErrorDialogData>
)
