package app.referral

import com.daldevo.model.config.Config
import com.daldevo.model.retrofit.AddReferralBody
import com.daldevo.model.retrofit.Captcha
import com.daldevo.network.ApiErrorParser
import com.daldevo.network.ApiService
import io.reactivex.Observable
import app.util.isNonNull
import app.rx.mapNonNull
import app.rx.withLatestMapped
import app.rx.withLatestValue

object AddReferralDialogViewModel {

  fun create(
    apiErrorParser: ApiErrorParser,
    authedApi: ApiService,
    doneButtonClicked: Observable<Unit>,
    recaptchaOnSuccess: Observable<String>,
    recaptchaOnFailure: Observable<Exception>,
    referralInput: Observable<CharSequence>,
    userConfig: Observable<Config>,
    vertical: String
  ): AddReferralDialogViewModelOutputs {

    val referralText: Observable<String> = referralInput.map { it.toString() }

    // Without cash referrals, a done click submits the code at once with no captcha.
    val doneClickedWithoutCashReferrals = withLatestValue(doneButtonClicked, userConfig)
      .filter { !it.cashReferrals }

    // Both submit paths feed one request stream. share() keeps each submit to a single API call
    // however many outputs subscribe. A request lost to the network becomes an error notification,
    // so it shows the error snackbar and later submits still send.
    val addReferralRequests = Observable.merge(
      doneClickedWithoutCashReferrals.withLatestMapped(referralText) { _, referralCode ->
        AddReferralBody(captcha = null, referralCode = referralCode)
      },
      recaptchaOnSuccess.withLatestMapped(referralText) { recaptchaToken, referralCode ->
        AddReferralBody(captcha = Captcha(recaptchaToken, "android"), referralCode = referralCode)
      }
    )
      .flatMap { addReferralBody ->
        authedApi.addShowReferral(vertical = vertical, body = addReferralBody)
          .map { response -> response to vertical }.toObservable().materialize()
      }
      .share()

    val addReferralResponseAndVertical = addReferralRequests.mapNonNull { it.value }

    val addReferralResponse = addReferralResponseAndVertical.map { it.first }


    val successfulAddReferralResponse = addReferralResponse.filter { it.isSuccessful }

    // The error body can be read once: share() hands one parse to both the report and the snackbar.
    val apiError = addReferralResponse.mapNonNull { apiErrorParser.parseApiError(response = it) }.share()

    val reportApiError = apiError.filter { it.isNonNull() }

    val addReferralApiSuccess = addReferralResponse.mapNonNull { it.body() }
      .filter { it.success }
      .map { Unit }

    // switchMap drops an older user fetch when a newer success arrives.
    val userFromApi = addReferralApiSuccess.switchMap { authedApi.getCurrentUser().toObservable() }

    val savedUser = userFromApi.mapNonNull { it.toModelObject() }

    val dismissDialog = addReferralApiSuccess.map { Unit }

    // The show vertical of each accepted referral, for attribution.
    val trackAdjustReferralAdded = addReferralResponseAndVertical.filter { it.first.body()?.success == true }
      .map { it.second }

    val doneClickedWithCashReferrals = withLatestValue(doneButtonClicked, userConfig)
      .filter { it.cashReferrals }

    // With cash referrals, a click only asks for recaptcha; the code is read again when the token
    // arrives.
    val cashReferralDone = doneClickedWithCashReferrals.withLatestMapped(referralText) { config, referralText ->
      referralText to config
    }
      .map { Unit }

    // An API error, a failed request and a recaptcha failure show the same snackbar.
    val snackError = Observable.merge(apiError.map { Unit }, addReferralRequests.filter { it.isOnError }.map { Unit }, recaptchaOnFailure.map { Unit })

    return AddReferralDialogViewModelOutputs(
      addReferralApiSuccess = addReferralApiSuccess,
      dismissDialog = dismissDialog,
      reportApiError = reportApiError,
      requestRecaptcha = cashReferralDone,
      saveUserToRepository = savedUser,
      showErrorSnackbar = snackError,
      trackAdjustReferralAdded = trackAdjustReferralAdded
    )
  }
}
