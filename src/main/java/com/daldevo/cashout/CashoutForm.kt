/*
 * Turns the cash-out form's input streams into its view outputs. Text edits feed email validity
 * and, with the selected country's region, a DocumentBody. Each next-button click takes the latest
 * user id and body and uploads them. The shared, materialized upload result splits into success,
 * API-error and failed-request streams, which drive loader and button visibility and the error
 * dialog. The remaining outputs map user, payout status and country data for display.
 */
package com.daldevo.cashout

import android.app.Activity
import android.content.Intent
import app.di.ApplicationComponent
import app.rx.combineLatestMapped
import app.rx.combineLatest
import app.rx.combineLatestWith
import app.rx.discardValues
import app.rx.mapNonNull
import app.rx.withLatestValue
import app.util.Country
import app.util.EmailValidator
import com.daldevo.hq.R
import com.daldevo.model.PayoutStatus
import com.daldevo.model.User
import com.daldevo.model.retrofit.DocumentBody
import com.daldevo.network.ApiErrorParser
import com.daldevo.network.ApiService
import io.reactivex.Flowable

fun createCashoutForm(apiErrorParser : ApiErrorParser,
                      authedApi : ApiService,
                      countries : Flowable<List<Country>>,
                      countrySelected : Flowable<Country>,
                      currentUserCountry : Flowable<Country>,
                      emailEditTextChanged : Flowable<String>,
                      emailUtils : EmailValidator,
                      nextButtonClicked : Flowable<Unit>,
                      payoutStatus : Flowable<PayoutStatus>,
                      paypalEditTextChanged : Flowable<String>,
                      selectCountryClicked : Flowable<Unit>,
                      user : Flowable<User>) : CashoutFormViewModelOutputs {

    // Both validity flags come from one validator, and the next button needs both of them to be
    // true.
    val emailValid = emailEditTextChanged.map(emailUtils::isValidEmail)
    val paypalEmailValid = paypalEditTextChanged.map(emailUtils::isValidEmail)

    // Whichever source emitted last wins, so a country picked by the user replaces the user's own
    // country and the reverse.
    val selectedCountry = Flowable.merge(countrySelected, currentUserCountry)
    val selectedRegion = selectedCountry.map { it.region }

    // The constructor reference takes region, email text and PayPal text in that order, so the
    // argument order here must match DocumentBody's parameters.
    val documentBody = combineLatestWith(
            selectedRegion,
            emailEditTextChanged,
            paypalEditTextChanged,
            ::DocumentBody
    )

    val userId = user.map { it.userId }

    // switchMap drops an earlier request's response if another click arrives first. share lets the
    // users below subscribe the upload chain once instead of once each.
    val requestDocumentsResult = nextButtonClicked.withLatestValue(
            combineLatest(userId, documentBody))
            .switchMap { (userId, body) -> authedApi.uploadPayoutDocuments(userId, body).materialize() }
            .share()
    // Notification.getValue is null for error and completion notifications, so only actual
    // responses pass.
    val requestDocumentsResponse = requestDocumentsResult.mapNonNull { it.value }
    // Only failures of the request itself land here; an HTTP error status still arrives as a
    // response.
    val requestDocumentsFailed = requestDocumentsResult.filter { it.isOnError }

    // Keeps responses whose isSuccessful is true and drops their payload, leaving a bare
    // completion signal.
    val requestDocumentsSucceeded = requestDocumentsResponse
            .filter { it.isSuccessful }
            .discardValues()

    // parseApiError results that are null are dropped, so only parsed errors reach the dialog.
    val cashoutApiError = requestDocumentsResponse
            .mapNonNull(apiErrorParser::parseApiError)
            .share()

    // Any response, success or failure, or a failed request restores the starting value.
    // distinctUntilChanged suppresses repeats.
    val loaderVisibility = Flowable.merge(
            nextButtonClicked.map { 0 },
            requestDocumentsResponse.map { 8 },
            requestDocumentsFailed.map { 8 })
            .startWith(8)
            .distinctUntilChanged()

    // 0, 4 and 8 match View.VISIBLE, INVISIBLE and GONE. On a click the button becomes invisible
    // while keeping its space, and the loader from 0 to 8 shows in its place until an outcome
    // arrives.
    val nextButtonVisibility = Flowable.merge(
            nextButtonClicked.map { 4 },
            requestDocumentsResponse.map { 0 },
            requestDocumentsFailed.map { 0 })
            .startWith(0)
            .distinctUntilChanged()

    // The button starts disabled before any text arrives. After that it is enabled only while both
    // email fields are valid.
    val nextButtonIsEnabled = combineLatestMapped(
            emailValid, paypalEmailValid) { emailValid, paypalEmailValid -> emailValid && paypalEmailValid }
            .startWith(false)
            .distinctUntilChanged()

    // A failed request always gets the generic message. API errors get a message picked by their
    // error code.
    val showCashoutErrorDialog = Flowable.merge(requestDocumentsFailed.map {
                CashoutErrorDialogData(
                        displayMessage = R.string.Please_try_again_soon,
                        displayTitle = R.string.Something_went_wrong)
            }, cashoutApiError
            .map {
                CashoutErrorDialogData(
                        displayMessage =
                        when(it.errorCode) {
                            // For example, errorCode 401 shows the country message, 402 the email
                            // message, and any other code such as 500 falls back to the generic
                            // message.
                            401 -> R.string.A_valid_country_is_required
                            402 -> R.string.The_email_you_provided_is_invalid

                            else -> R.string.Please_try_again_soon
                        },
                        displayTitle = R.string.Something_went_wrong
                )
            })

    // Both colour outputs follow the enabled flag, so background and text always change together.
    val nextButtonColorResId = nextButtonIsEnabled.map { if (it) R.color.text_dark_purple else R.color.light_grey }
    val nextButtonTextColorResId = nextButtonIsEnabled.map { if (it) R.color.white else R.color.text_header_secondary }


    // Each click carries the latest country list to the picker.
    val openCountryPicker = selectCountryClicked.withLatestValue(countries)

    val avatarUrl = user.map { it.avatarUrl }


    // Payout statuses whose unpaid balance is null emit nothing.
    val balanceAmountText = payoutStatus.mapNonNull { it.balance.unpaid }

    // Locale.getDisplayCountry names the country in the device's default locale.
    val selectedCountryDisplayName = selectedCountry.map { it.locale.displayCountry }

    return CashoutFormViewModelOutputs(
            avatarUrl = avatarUrl,
            balanceAmountText = balanceAmountText,
            cashoutRequestCompleted = requestDocumentsSucceeded,
            loaderVisibility = loaderVisibility,
            nextButtonColorResId = nextButtonColorResId,
            nextButtonIsEnabled = nextButtonIsEnabled,
            nextButtonTextColorResId = nextButtonTextColorResId,
            nextButtonVisibility = nextButtonVisibility,
            openCountryPicker = openCountryPicker,
            selectedCountryDisplayName = selectedCountryDisplayName,
            showCashoutErrorDialog = showCashoutErrorDialog)
}

fun Activity.startCashoutFormActivity() =
        startActivity(
                Intent(this, CashoutFormActivity::class.java))

/** The cash-out form reads the countries through the application graph. */
val ApplicationComponent.countryRepository: CountryRepository get() = CountryRepository(countryUtils())
