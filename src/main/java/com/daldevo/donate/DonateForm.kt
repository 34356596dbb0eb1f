/*
 * Builds the donate form's reactive outputs from UI and charity streams. Each button click takes
 * the latest email, full name and charity and sends one payout request. The shared response splits
 * into two branches: success yields the charity for the confirmation screen, and an error feeds
 * the dialog, re-shows the button and forces it enabled for a retry. Until then, form validity
 * drives whether the button is enabled and which colors it uses.
 */
package com.daldevo.donate

import android.app.Activity
import android.content.Intent
import android.view.View
import app.rx.combineLatestMapped
import app.rx.mapNonNull
import app.rx.pairWithLatest
import app.rx.withLatestValue
import app.util.EmailValidator
import com.daldevo.cashout.CashoutErrorDialogData
import com.daldevo.hq.R
import com.daldevo.model.Charity
import com.daldevo.model.retrofit.PayoutBody
import com.daldevo.network.ApiErrorParser
import com.daldevo.network.ApiService
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

fun createOutputs(
        apiErrorParser: ApiErrorParser,
        authedApi: ApiService,
        charity: Flowable<Charity>,
        donateButtonClicked: Flowable<Unit>,
        emailTextChanges: Flowable<String>,
        emailUtils: EmailValidator,
        fullNameTextChanges: Flowable<String>,
): DonateFormViewModelOutputs {

    // Emits only on clicks; withLatestFrom drops any click that arrives before charity has
    // emitted, so no request is built without a selected charity.
    val donateRequest = donateButtonClicked
            .withLatestValue(emailTextChanges)
            .pairWithLatest(fullNameTextChanges)
            .withLatestFrom(
                    charity,
                    BiFunction { pair: Pair<String, String>, selectedCharity: Charity ->
                        Triple(pair.first, pair.second, selectedCharity)
                    }
            )

    // share() lets donateSuccess and donateApiError use one subscription, so each click issues one
    // payout call rather than one per downstream branch; flatMap lets a new click start a request
    // while an earlier one is pending.
    val sendDonateResponse =
            donateRequest
                    .flatMap { (email, fullName, selectedCharity) ->
                        authedApi.requestPayout(PayoutBody(
                                email = email,
                                method = "charity",
                                fullName = fullName,
                                charity = PayoutBody.CharityPayout(selectedCharity.charityId)
                        ))
                    }.share()

    val donateSuccess = sendDonateResponse.filter { it.isSuccessful }

    // Each successful response is replaced by the latest charity, which becomes
    // startConfirmationScreen.
    val donateCharity = donateSuccess.withLatestValue(charity)

    val donateApiError =
            sendDonateResponse.mapNonNull(apiErrorParser::parseApiError).share()

    val emailValid = emailTextChanges.map(emailUtils::isValidEmail)

    // Whitespace-only names count as invalid.
    val fullNameValid = fullNameTextChanges.map { it.isNotBlank() }

    val formValid = emailValid.combineLatestMapped(fullNameValid) { email, fullName -> email && fullName }

    // The donate button is hidden while the payout api call is in flight
    val donateButtonVisibility = Flowable.merge(
            donateApiError.map { View.VISIBLE },
            donateButtonClicked.map { View.INVISIBLE })
            .startWith(View.VISIBLE)
            .distinctUntilChanged()

    // The donate loading indicator is shown/hidden at the same time as the donate button
    val loadingIndicatorVisibility = Flowable.merge(
            donateApiError.map { View.INVISIBLE },
            donateButtonClicked.map { View.VISIBLE })
            .startWith(View.INVISIBLE)
            .distinctUntilChanged()

    // Button is only enabled if we need to retry payout (in case of error), or if the form is valid
    val donateButtonIsEnabled = Flowable.merge(
            donateApiError.map { true },
            formValid
    ).startWith(false).distinctUntilChanged()

    // Both color streams follow donateButtonIsEnabled, so they start in the disabled colors
    // because of its startWith(false).
    val donateButtonColorResId = donateButtonIsEnabled.map { enabled ->
        if (enabled) {
            R.color.text_dark_purple
        } else {
            R.color.light_grey
        }
    }

    // Text color pairs with the background: white when enabled, secondary header color when
    // disabled.
    val donateButtonTextColorResId = donateButtonIsEnabled.map { enabled ->
        if (enabled) {
            R.color.white
        } else {
            R.color.text_header_secondary
        }
    }

    val showCashoutErrorDialog =
            donateApiError.map { apiError ->
                val code = apiError.errorCode
                // Known codes pick a specific message, with 423 and 425 sharing one; any other
                // code falls back to the generic message.
                val error = when (code) {
                    506 -> R.string.This_account_is_under_review_for_a_violation_of_the_Terms_of_Use_and_or_Rules_Payment_is_disabled_un
                    430 -> R.string.A_valid_PayPal_email_address_is_required
                    424 -> R.string.Employees_are_not_allowed_to_cashout
                    422 -> R.string.You_do_not_meet_the_minimum_balance_to_cashout_Win_some_more_games
                    425 -> R.string.You_are_unauthorized_to_cashout
                    505 -> R.string.Payment_for_one_or_more_shows_that_this_account_has_won_is_temporarily_disabled_Please_try_again_lat
                    468 -> R.string.This_email_is_already_associated_with_another_HQ_Trivia_account_Using_the_same_email_address_on_diff
                    423 -> R.string.You_are_unauthorized_to_cashout
                    else -> R.string.Sorry_something_went_wrong
                }

                // Only 505 and 506 get the cashout-disabled title, so for example 422 shows the
                // minimum-balance message under the generic title.
                val errorTitle = when (code) {
                    505 -> R.string.Cashout_Currently_Disabled
                    506 -> R.string.Cashout_Currently_Disabled
                    else -> R.string.Something_went_wrong
                }

                CashoutErrorDialogData(error, errorTitle)
            }

    // The first five arguments are positional and must follow the constructor's parameter order.
    return DonateFormViewModelOutputs(
            donateButtonIsEnabled,
            donateButtonColorResId,
            donateButtonTextColorResId,
            donateButtonVisibility,
            loadingIndicatorVisibility,
            startConfirmationScreen = donateCharity,
            showCashoutErrorDialog = showCashoutErrorDialog)
}

/**
 * Passes the charity under the "charity" extra, the same key used when opening
 * DonationSubmittedActivity.
 */
fun Activity.startDonateFormActivity(charity: Charity) {
    val intent = Intent(this, DonateFormActivity::class.java).apply {
        putExtra("charity", charity)
    }
    startActivity(intent)
}
