/*
 * Donation form screen for the one charity passed in the launching intent. onCreate turns the
 * throttled button clicks, the email and full-name text changes, the email validator and the
 * network state into inputs. It hands those inputs, with the charity, to createOutputs. It then
 * binds each returned stream to a button or progress-bar setter, to navigation, or to an error
 * dialog. Every subscription goes through takeUntilActivityDestroy(this).
 */
package com.daldevo.donate

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.appInjector
import com.daldevo.cashout.CashoutErrorDialogData
import com.daldevo.hq.R
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.AppCompatButton
import android.widget.ProgressBar
import android.widget.EditText
import com.daldevo.model.Charity
import app.rx.takeUntilActivityDestroy
import app.util.EmailValidator
import app.util.clicksWithThrottle
import app.util.resolveColor
import app.util.textChanges

class DonateFormActivity : BaseInjectedActivity<ActivityComponent>() {
    /**
     * Each getter calls findViewById on every access, so these views can be used only after
     * setContentView in onCreate.
     */
    private val donateToolbar: Toolbar get() = findViewById(R.id.donateToolbar)
    private val donateButton: AppCompatButton get() = findViewById(R.id.donateButton)
    private val emailEditText: EditText get() = findViewById(R.id.emailEditText)
    private val fullNameEditText: EditText get() = findViewById(R.id.fullNameEditText)
    private val loadingIndicator: ProgressBar get() = findViewById(R.id.loadingIndicator)

    /**
     * Shows a dialog with a title and message; the OK button has no listener, so pressing it just
     * dismisses the dialog.
     */
    private fun showCashoutErrorDialog(cashoutErrorDialogData: CashoutErrorDialogData) {
        AlertDialog.Builder(this@DonateFormActivity)
                .setMessage(cashoutErrorDialogData.displayMessage)
                .setTitle(cashoutErrorDialogData.displayTitle)
                .setPositiveButton(R.string.OK, null).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_donate_form)
        setSupportActionBar(donateToolbar)

        // Flowable.just below rejects null, so the launching intent must carry a Charity under the
        // key "charity".
        val charity = intent.getParcelableExtra<Charity>("charity")

        val lobbyRequestErrorParser = appInjector().lobbyRequestErrorParser()
        val networkState = networkState

        val charityObservable = io.reactivex.Flowable.just(charity)
        val donateButtonClicks = donateButton.clicksWithThrottle()
        val emailTextFieldChanges = emailEditText.textChanges()
        val emailValidator = EmailValidator
        val fullNameText = fullNameEditText.textChanges()

        val outputs = createOutputs(lobbyRequestErrorParser, networkState, charityObservable, donateButtonClicks, emailTextFieldChanges, emailValidator, fullNameText)

        outputs.donateButtonIsEnabled.takeUntilActivityDestroy(this)
                .subscribe(DonateButtonEnabledSetter(donateButton))

        // The background tint resolves the emitted id with resolveColor, while the text color
        // below goes through ContextCompat.getColor, which expects a color resource id.
        outputs.donateButtonColorResId.takeUntilActivityDestroy(this).subscribe {
            donateButton.setBackgroundTintList(ColorStateList.valueOf(resolveColor(it)))
        }

        outputs.donateButtonIsEnabled.takeUntilActivityDestroy(this)
                .subscribe(DonateButtonEnabledSetterSecond(donateButton))

        outputs.donateButtonTextColorResId.takeUntilActivityDestroy(this).map {
            ColorStateList.valueOf(ContextCompat.getColor(this@DonateFormActivity, it))
        }.subscribe(DonateButtonTextColorSetter(donateButton))

        // Button visibility and loading-indicator visibility come from separate streams, so each
        // is set independently.
        outputs.donateButtonVisibility.takeUntilActivityDestroy(this)
                .subscribe(DonateButtonVisibilitySetter(donateButton))

        outputs.loadingIndicatorVisibility.takeUntilActivityDestroy(this)
                .subscribe(LoadingIndicatorVisibilitySetter(loadingIndicator))

        outputs.startConfirmationScreen.takeUntilActivityDestroy(this)
                .subscribe { charity: Charity -> startDonationSubmittedActivity(charity) }

        // Each emission shows a new dialog, so several emissions stack several dialogs.
        outputs.showCashoutErrorDialog.takeUntilActivityDestroy(this)
                .subscribe { cashoutErrorDialogData: CashoutErrorDialogData ->
                    showCashoutErrorDialog(cashoutErrorDialogData)
                }
    }
}
