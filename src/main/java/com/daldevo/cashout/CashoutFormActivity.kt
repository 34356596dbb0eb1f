/*
 * Runs the cashout form screen. View events go into createCashoutForm: text changes in the email
 * and PayPal email fields, throttled clicks on the cashout and country buttons, and country picks
 * from the bottom sheet list. Repository streams, network state and the current user go in too,
 * and onCreate then subscribes to each output that call returns to update the views. A completed
 * request opens the documents-sent screen and closes this one, and a failed request appears as an
 * alert dialog. All subscriptions end when the activity is destroyed.
 */
package com.daldevo.cashout

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.daldevo.adapters.CountryAdapter
import com.daldevo.hq.R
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

class CashoutFormActivity : BaseInjectedActivity<ActivityComponent>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    setContentView(R.layout.activity_cashout_form)
    super.onCreate(savedInstanceState)

    setSupportActionBar(findViewById(ViewIds.cashoutToolbar))

    // The country list RecyclerView is itself the bottom sheet, so the same view is both driven by
    // this behavior and filled by the adapter below.
    val bottomSheetBehavior = BottomSheetBehavior.from<RecyclerView>(findViewById(ViewIds.countryListBottomSheet))

    val countryAdapter = CountryAdapter(false)
    findViewById<RecyclerView>(ViewIds.countryListBottomSheet).setAdapter(countryAdapter)

    // The arguments are positional and several of them share a stream type, so they must stay in
    // the order of createCashoutForm's parameters or inputs would be silently swapped.
    val outputs = createCashoutForm(
      appInjector().apiErrorParser,
      networkState,
      appInjector().countryRepository.countries,
      countryAdapter.itemClickStream,
      appInjector().countryRepository.currentCountry,
      findViewById<EditText>(ViewIds.emailEditText).textChanges(),
      EmailValidator,
      findViewById<AppCompatButton>(ViewIds.cashoutButton).clicksWithThrottle(),
      userInjector().payoutStatusRepository.payoutStatusFlowable,
      findViewById<EditText>(ViewIds.paypalEmailEditText).textChanges(),
      findViewById<Button>(ViewIds.formCountryButton).clicksWithThrottle(),
      userInjector().userRepository.get()
    )

    outputs.avatarUrl.takeUntilActivityDestroy(this).subscribe {
      picasso.showAvatar(findViewById(ViewIds.avatarImageView), it)
    }

    outputs.balanceAmountText.takeUntilActivityDestroy(this).subscribe(findViewById<TextView>(ViewIds.balanceAmountTextView)::setText)

    // Navigation
    outputs.cashoutRequestCompleted.takeUntilActivityDestroy(this).subscribe {
      // Finishing after starting the next screen takes the form off the back stack, so pressing
      // back from the confirmation does not return to a submitted form.
      startCashoutDocumentSentActivity()
      finish()
    }

    // Loading state
    outputs.loaderVisibility.takeUntilActivityDestroy(this).subscribe {
      // The emitted value is used directly as a view visibility constant.
      findViewById<ProgressBar>(ViewIds.loadingIndicator).visibility = it
    }

    // Button
    outputs.nextButtonIsEnabled.takeUntilActivityDestroy(this).subscribe(findViewById<AppCompatButton>(ViewIds.cashoutButton)::setEnabled)

    outputs.nextButtonColorResId.takeUntilActivityDestroy(this).subscribe {
      // The output carries a color resource id, which is resolved to a color state list here
      // because backgroundTintList needs one.
      findViewById<AppCompatButton>(ViewIds.cashoutButton).backgroundTintList = resolveColorStateList(it)
    }

    outputs.nextButtonTextColorResId.takeUntilActivityDestroy(this).subscribe {
      findViewById<AppCompatButton>(ViewIds.cashoutButton).setTextColor(resolveColor(it))
    }

    outputs.nextButtonVisibility.takeUntilActivityDestroy(this).subscribe {
      findViewById<AppCompatButton>(ViewIds.cashoutButton).visibility = it
    }


    // The list is filled before the sheet expands, so the sheet opens with the countries already
    // shown; bringToFront keeps it drawn above the sibling form views.
    outputs.openCountryPicker.takeUntilActivityDestroy(this).subscribe {
      countryAdapter.countries = it
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
      findViewById<RecyclerView>(ViewIds.countryListBottomSheet).bringToFront()
    }

    // Each selection collapses the sheet and shows the country's name on the button that opens it.
    outputs.selectedCountryDisplayName.takeUntilActivityDestroy(this).subscribe {
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
      findViewById<Button>(ViewIds.formCountryButton).text = it
    }
    outputs.showCashoutErrorDialog.takeUntilActivityDestroy(this).subscribe {
      showCashoutErrorDialog(it)
    }
  }
  /**
   * The OK button has a null listener, so tapping it only dismisses the dialog.
   */
  private fun showCashoutErrorDialog(cashoutErrorDialogData: CashoutErrorDialogData) {
    AlertDialog.Builder(this)
      .setMessage(cashoutErrorDialogData.displayMessage)
      .setTitle(cashoutErrorDialogData.displayTitle)
      .setPositiveButton(R.string.OK, null)
      .show()
  }


  /** Entry for the older Java screens. */
  companion object {
    /**
     * Exposed as a static method so Java callers can open this screen without the Kotlin extension
     * function.
     */
    @JvmStatic fun start(activity: android.app.Activity) = activity.startCashoutFormActivity()
  }
}
