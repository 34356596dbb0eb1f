/*
 * Wires the cash-out form's views to the streams built by createOutputs. The email field and the
 * cash-out button feed it input, and each output it returns is subscribed here to update one view
 * or open a dialog. The email confirmation dialog closes the loop: its OK button pushes the
 * address into emailConfirmed, which createOutputs reads as the confirmation taps that send the
 * payout request. Every subscription is passed through takeUntilActivityDestroy with this
 * activity.
 */
package com.daldevo.cashout

import android.app.AlertDialog
import android.os.Bundle
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.appInjector
import app.di.userInjector
import app.rx.takeUntilActivityDestroy
import app.util.showAvatar
import app.util.EmailValidator
import app.util.clicksWithThrottle
import app.util.resolveColor
import app.util.resolveColorStateList
import app.util.textChanges
import app.viewids.ViewIds
import com.daldevo.hq.R
import io.reactivex.processors.PublishProcessor

/**
 * The cash-out form with only the PayPal email (the streams of CashoutSimpleForm.kt); it shares
 * the form layout of CashoutFormActivity.
 */
class CashoutSimpleFormActivity : BaseInjectedActivity<ActivityComponent>() {

  /**
   * A PublishProcessor keeps no past values, so only confirmations made after the payout chain is
   * subscribed reach it. Its only emitter is the OK button of the email confirmation dialog below.
   */
  private val emailConfirmed = PublishProcessor.create<String>()

  override fun onCreate(savedInstanceState: Bundle?) {
    // The layout is set before super.onCreate, so the views already exist while the base class's
    // onCreate runs.
    setContentView(R.layout.activity_cashout_form)
    super.onCreate(savedInstanceState)
    setSupportActionBar(findViewById(ViewIds.cashoutToolbar))
    val email = findViewById<EditText>(ViewIds.paypalEmailEditText)
    val button = findViewById<AppCompatButton>(ViewIds.cashoutButton)

    // The before-change event and the text stream are both built from this field's textChanges(),
    // so every edit can raise the inactive alert and also updates email validity.
    val outputs = createOutputs(
      apiErrorParser = appInjector().apiErrorParser(),
      authedApi = networkState,
      cashoutButtonClicked = button.clicksWithThrottle(),
      emailBeforeTextChangeEvent = email.textChanges().map { Unit },
      emailConfirmationClicked = emailConfirmed,
      emailTextChanges = email.textChanges(),
      emailUtils = EmailValidator,
      payoutStatus = userInjector().payoutStatusRepository.payoutStatusFlowable,
      user = userInjector().userRepository.get(),
      userConfigRepository = userInjector().userConfigRepository().get()
    )
    with(outputs) {
      avatarUrl.takeUntilActivityDestroy(this@CashoutSimpleFormActivity)
        .subscribe { picasso.showAvatar(findViewById(ViewIds.avatarImageView), it) }
      balanceAmountText.takeUntilActivityDestroy(this@CashoutSimpleFormActivity)
        .subscribe(findViewById<TextView>(ViewIds.balanceAmountTextView)::setText)
      cashoutButtonColorResId.takeUntilActivityDestroy(this@CashoutSimpleFormActivity)
        .subscribe { button.backgroundTintList = resolveColorStateList(it) }
      // The enabled flag and both colour streams come from the same enabled stream in
      // createOutputs, so the tint, text colour and enabled state change together.
      cashoutButtonIsEnabled.takeUntilActivityDestroy(this@CashoutSimpleFormActivity).subscribe(button::setEnabled)
      cashoutButtonTextColorResId.takeUntilActivityDestroy(this@CashoutSimpleFormActivity)
        .subscribe { button.setTextColor(resolveColor(it)) }
      // The visibility values are View constants such as VISIBLE and INVISIBLE, assigned as they
      // arrive.
      cashoutButtonVisibility.takeUntilActivityDestroy(this@CashoutSimpleFormActivity).subscribe { button.visibility = it }
      loadingIndicatorVisibility.takeUntilActivityDestroy(this@CashoutSimpleFormActivity)
        .subscribe { findViewById<ProgressBar>(ViewIds.loadingIndicator).visibility = it }
      showCashoutConfirmationModal.takeUntilActivityDestroy(this@CashoutSimpleFormActivity).subscribe {
        CashoutConfirmationModal(this@CashoutSimpleFormActivity).showAtLocation(button.rootView, 0, 0, 0)
      }
      showCashoutErrorDialog.takeUntilActivityDestroy(this@CashoutSimpleFormActivity).subscribe {
        // The OK button has a null listener, so it only dismisses the dialog.
        AlertDialog.Builder(this@CashoutSimpleFormActivity).setTitle(it.displayTitle).setMessage(it.displayMessage)
          .setPositiveButton(R.string.OK, null).show()
      }
      // The address is confirmed before the payout is requested.
      showEmailConfirmationDialog.takeUntilActivityDestroy(this@CashoutSimpleFormActivity).subscribe { address ->
        AlertDialog.Builder(this@CashoutSimpleFormActivity).setMessage(address)
          .setPositiveButton(R.string.OK) { _, _ -> emailConfirmed.onNext(address) }
          .setNegativeButton(android.R.string.cancel, null).show()
      }
      showInactiveAlert.takeUntilActivityDestroy(this@CashoutSimpleFormActivity).subscribe {
        AlertDialog.Builder(this@CashoutSimpleFormActivity).setTitle(R.string.Cashout_Currently_Disabled).setMessage(R.string.Cashouts_are_currently_disabled_Please_try_again_later).setPositiveButton(R.string.OK, null).show()
      }
    }
  }
}
