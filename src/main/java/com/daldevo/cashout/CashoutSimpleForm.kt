/*
 * Wires the cashout form's input streams into view-model outputs and launches the form's activity.
 * Config supplies payout settings that gate the inactive alert and the email confirmation dialog.
 * Typed email text drives validity, which enables and colours the button. A confirmed email sends
 * one payout request, and its shared response splits into success events and parsed API errors.
 * Those streams, plus confirmation taps, drive button and loading-indicator visibility, each
 * seeded with a start value and stripped of repeats.
 */
package com.daldevo.cashout

import android.app.Activity
import android.content.Intent
import android.view.View
import app.rx.combineLatestMapped
import app.rx.mapNonNull
import app.rx.throttleFirstMillis
import app.rx.withLatestValue
import app.util.EmailValidator
import app.util.Milliseconds
import com.daldevo.model.PayoutStatus
import com.daldevo.model.User
import com.daldevo.model.config.Config
import com.daldevo.model.retrofit.PayoutBody
import com.daldevo.network.ApiErrorParser
import com.daldevo.network.ApiService
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

// Throttle window (3000 ms) applied to payout confirmation taps.
private val SEND_DELAY_MILLIS = Milliseconds(3000L)


/**
 * The scheduler drives only the confirmation throttle, so a test can pass its own scheduler to
 * control time.
 */
fun createOutputs(
    apiErrorParser: ApiErrorParser,
    authedApi: ApiService,
    cashoutButtonClicked: Flowable<Unit>,
    emailBeforeTextChangeEvent: Flowable<Unit>,
    emailConfirmationClicked: Flowable<String>,
    emailTextChanges: Flowable<String>,
    emailUtils: EmailValidator,
    payoutStatus: Flowable<PayoutStatus>,
    scheduler: Scheduler = Schedulers.computation(),
    user: Flowable<User>,
    userConfigRepository: Flowable<Config>
): CashoutSimpleFormViewModelOutputs {

    val payoutConfig = userConfigRepository
        .map(ConfigToPayoutsMapper)
    val balanceAmountText = payoutStatus
        .mapNonNull(BalanceUnpaidMapper)

    // Emits Unit when email editing starts while payout settings are missing or inactive.
    val inactiveAlert = emailBeforeTextChangeEvent
        .withLatestValue(payoutConfig)
        .filter(InactivePayoutFilter)
        .map(PayoutToUnitMapper)

    val emailIsValid = emailTextChanges
        .map { input -> emailUtils.isValidEmail(input) }

    val activePayoutTrigger = payoutConfig
        .filter(ActivePayoutFilter)
        .map(ActivePayoutToUnitMapper)

    // Cashout taps take the typed email through EmailSelector, combined with activePayoutTrigger,
    // which emits only for active settings.
    val confirmationEmails = cashoutButtonClicked
        .withLatestValue(
            combineLatestMapped(
                activePayoutTrigger,
                emailTextChanges,
                EmailSelector
            )
        )

    // switchMap drops a pending response once a newer email is sent. share lets payoutSuccess and
    // apiError read one request instead of each subscribing and sending its own.
    val sendPayoutResponse = emailConfirmationClicked
        .throttleFirstMillis(SEND_DELAY_MILLIS, scheduler)
        .switchMap { email -> authedApi.requestPayout(PayoutBody(email)) }
        .share()
    // filter success response, map to Unit
    val payoutSuccess = sendPayoutResponse
        .mapNonNull(PayoutSuccessMapper)
    // Shared again because four outputs map from it, so each response is parsed once.
    val apiError = sendPayoutResponse
        .mapNonNull(apiErrorParser::parseApiError)
        .share()
    val errorDialog = apiError
        .map(ApiErrorToDialogMapper)

    // Trace: it starts VISIBLE, a confirmation tap hides it, an error shows it again and a success
    // hides it; distinctUntilChanged skips repeated values.
    val cashoutButtonVisibility = Flowable
        .merge(
            apiError.map(ErrorToVisibleMapper),
            emailConfirmationClicked.map(EmailToHiddenMapper),
            payoutSuccess.map(ConfirmToHiddenMapper)
        )
        .startWith(View.VISIBLE)
        .distinctUntilChanged()
    val loadingIndicatorVisibility = Flowable
        .merge(
            apiError.map(ApiErrorToHiddenMapper),
            emailConfirmationClicked.map(EmailToVisibleMapper),
            payoutSuccess.map(TapToHiddenMapper)
        )
        .startWith(View.INVISIBLE)
        .distinctUntilChanged()

    // Starts false, then follows each email validity result; an API error forces false until the
    // next text change.
    val cashoutButtonIsEnabled = Flowable
        .merge(
            apiError.map(ErrorToFalseMapper),
            emailIsValid
        )
        .startWith(false)
        .distinctUntilChanged()
    val cashoutButtonColorResId = cashoutButtonIsEnabled
        .map(ButtonColorMapper)
    val cashoutButtonTextColorResId = cashoutButtonIsEnabled
        .map(ButtonTextColorMapper)

    val avatarUrl = user
        .map(UserAvatarUrlMapper)

    return CashoutSimpleFormViewModelOutputs(
        avatarUrl,
        balanceAmountText,
        cashoutButtonColorResId,
        cashoutButtonIsEnabled,
        cashoutButtonTextColorResId,
        cashoutButtonVisibility,
        loadingIndicatorVisibility,
        payoutSuccess,
        errorDialog,
        confirmationEmails,
        inactiveAlert
    )
}

/**
 * Opens CashoutSimpleFormActivity through an explicit intent from the calling activity.
 */
fun Activity.startCashoutSimpleFormActivity() {
    run {
        val intent = Intent(this, CashoutSimpleFormActivity::class.java)
        startActivity(intent)
    }
}
