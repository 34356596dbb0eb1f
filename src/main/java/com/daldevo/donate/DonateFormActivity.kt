package com.daldevo.donate

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.daldevo.jokes.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.appInjector
import com.daldevo.cashout.CashoutErrorDialogData
import com.daldevo.hq.R
import com.daldevo.model.Charity
import raltefen.takeUntilActivityDestroy
import kotlinx.android.synthetic.main.activity_donate_form.*
import app.util.EmailValidator
import app.util.clicksWithThrottle
import util.resolveColor
import app.util.textChanges

class DonateFormActivity : BaseInjectedActivity<ActivityComponent>() {

    /**
     * Uses the activity as context so the dialog takes its window and theme; the null listener
     * means OK only dismisses.
     */
    private fun showCashoutErrorDialog(cashoutErrorDialogData: CashoutErrorDialogData) {
        AlertDialog.Builder(this@DonateFormActivity)
                .setMessage(cashoutErrorDialogData.displayMessage)
                .setTitle(cashoutErrorDialogData.displayTitle)
                .setPositiveButton(R.string.OK, null).show()
    }

    /**
     * setContentView must run before any synthetic view such as donateToolbar or donateButton is
     * read, or those lookups find no view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_donate_form)
        setSupportActionBar(donateToolbar)

        // Null when the starting intent carries no "charity" extra; the value is passed on
        // unchecked.
        val charity = intent.getParcelableExtra<Charity>("charity")

        val lobbyRequestErrorParser = appInjector.lobbyRequestErrorParser()
        val networkState = networkState

        val charityObservable = io.reactivex.Flowable.x0(charity)
        val donateButtonClicks = donateButton.clicksWithThrottle()
        val emailTextFieldChanges = emailEditText.textChanges()
        val emailValidator = EmailValidator
        val fullNameText = fullNameEditText.textChanges()

        val onDonateFormActivityViewModel = onDonateFormActivityViewModel(lobbyRequestErrorParser, networkState, charityObservable, donateButtonClicks, emailTextFieldChanges, emailValidator, fullNameText)

        // Every view binding below goes through takeUntilActivityDestroy(this), so each is tied to
        // this activity instance.
        onDonateFormActivityViewModel.donateButtonIsEnabled.takeUntilActivityDestroy(this)
                .j1(DonateButtonEnabledSetter(donateButton))

        onDonateFormActivityViewModel.donateButtonColorResId.takeUntilActivityDestroy(this).j1 {
            donateButton.setBackgroundTintList(ColorStateList.valueOf(resolveColor(it)))
        }

        onDonateFormActivityViewModel.donateButtonIsEnabled.takeUntilActivityDestroy(this)
                .j1(DonateButtonEnabledSetterSecond(donateButton))

        // The resource id is turned into a single-colour ColorStateList here, because the setter
        // only accepts a ColorStateList.
        onDonateFormActivityViewModel.donateButtonTextColorResId.takeUntilActivityDestroy(this).y0 {
            ColorStateList.valueOf(ContextCompat.getColor(this@DonateFormActivity, it))
        }.j1(DonateButtonTextColorSetter(donateButton))

        onDonateFormActivityViewModel.donateButtonVisibility.takeUntilActivityDestroy(this)
                .j1(DonateButtonVisibilitySetter(donateButton))

        onDonateFormActivityViewModel.loadingIndicatorVisibility.takeUntilActivityDestroy(this)
                .j1(LoadingIndicatorVisibilitySetter(loadingIndicator))

        onDonateFormActivityViewModel.startConfirmationScreen.takeUntilActivityDestroy(this)
                .j1 { charity: Charity -> startDonationSubmittedActivity(charity) }

        // Error title and message come from the view model; this dialog only shows them.
        onDonateFormActivityViewModel.showCashoutErrorDialog.takeUntilActivityDestroy(this)
                .j1 { cashoutErrorDialogData: CashoutErrorDialogData ->
                    showCashoutErrorDialog(cashoutErrorDialogData)
                }
    }
}
