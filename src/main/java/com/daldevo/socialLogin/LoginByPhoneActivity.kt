package com.daldevo.socialLogin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.appInjector
import app.localization.StringResources
import app.raltefen.takeUntilActivityDestroy
import app.util.clicksWithThrottle
import com.daldevo.hq.R
import com.daldevo.login.RegisterUserActivity
import com.daldevo.model.CodeBody
import com.daldevo.model.InHouseAuthResponse
import com.daldevo.model.PhoneBody
import com.daldevo.network.AuthApi
import com.daldevo.network.ApiErrorParser
import com.daldevo.startMainBottomNavActivity
import com.google.android.material.snackbar.Snackbar
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Flowable
import io.reactivex.BackpressureStrategy.LATEST
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale

/**
 * Phone login of the newer flow (started by startLoginByPhoneActivity): the number is checked with
 * verifications/verify-existing-phone, the code with verifications/{id}. An unknown number goes on
 * to PhoneNumberNotFoundActivity, a known one signs in and is asked to link a social account, a
 * verified number without an account goes on to registration.
 */
class LoginByPhoneActivity : BaseInjectedActivity<ActivityComponent>() {
    private val sessionManager by lazy { appInjector().sessionManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_verification)
        val secondStep = findViewById<View>(R.id.second_step)
        secondStep.visibility = View.GONE
        val outputs = createLoginByPhoneOutputs(
            appInjector().apiService, appInjector().apiErrorParser, appInjector().stringResources,
            RxTextView.textChanges(findViewById<EditText>(R.id.phone_number)).map { it.toString() }.toFlowable(LATEST),
            findViewById<Button>(R.id.first_step_next_button).clicksWithThrottle(),
            RxTextView.textChanges(findViewById<EditText>(R.id.verification_code)).map { it.toString() }.toFlowable(LATEST),
            findViewById<Button>(R.id.second_step_next_button).clicksWithThrottle(),
            Flowable.merge(findViewById<Button>(R.id.resend_code).clicksWithThrottle().map { "sms" },
                findViewById<Button>(R.id.call_me).clicksWithThrottle().map { "call" }))

        fun <T> Flowable<T>.bind(action: (T) -> Unit) =
            observeOn(AndroidSchedulers.mainThread()).takeUntilActivityDestroy(this@LoginByPhoneActivity).subscribe { action(it) }

        outputs.setFirstStepButtonEnabled.bind { findViewById<Button>(R.id.first_step_next_button).isEnabled = it }
        outputs.setSecondStepButtonEnabled.bind { findViewById<Button>(R.id.second_step_next_button).isEnabled = it }
        outputs.setResendCodeButtonEnabled.bind { findViewById<Button>(R.id.resend_code).isEnabled = it }
        outputs.setResendCodeButtonText.bind { findViewById<Button>(R.id.resend_code).text = it }
        outputs.setCallMeButtonEnabled.bind { findViewById<Button>(R.id.call_me).isEnabled = it }
        outputs.showPhoneNumberProgressBar.bind { findViewById<ProgressBar>(R.id.phone_number_progress_bar).visibility = if (it) View.VISIBLE else View.GONE }
        outputs.showVerificationProgressBar.bind { findViewById<ProgressBar>(R.id.verification_progress_bar).visibility = if (it) View.VISIBLE else View.GONE }
        outputs.showSnackBar.bind { Snackbar.make(secondStep, it, Snackbar.LENGTH_LONG).show() }
        outputs.showVerificationCodePage.bind {
            findViewById<View>(R.id.first_step).visibility = View.GONE
            secondStep.visibility = View.VISIBLE
            findViewById<TextView>(R.id.verification_message).text = it
        }
        outputs.showLoginBySocialProviders.bind { (alreadyLinked, phone) -> startPhoneNumberNotFoundActivity(alreadyLinked, phone) }
        outputs.startRegisterUser.bind {
            startActivity(Intent(this, RegisterUserActivity::class.java).putExtra("verification_token", it))
            finish()
        }
        outputs.startLinkAccount.bind {
            sessionManager.saveAuthResponse(it, socialLinked = false)
            startLinkAccountActivity()
            finish()
        }
        outputs.startMainBottomNav.bind {
            sessionManager.saveAuthResponse(it)
            startMainBottomNavActivity()
        }
    }
}

/**
 * The view model of LoginByPhoneActivity. The number is read in the device's region and sent in
 * E.164 form; a 404 from verify-existing-phone means no account has that number.
 */
fun createLoginByPhoneOutputs(
    authApi: AuthApi,
    apiErrorParser: ApiErrorParser,
    strings: StringResources,
    phoneNumber: Flowable<String>,
    firstStepClicked: Flowable<Unit>,
    code: Flowable<String>,
    secondStepClicked: Flowable<Unit>,
    resendMethod: Flowable<String>
): LoginByPhoneViewModelOutputs {
    val phone = phoneNumber.map { toE164(it) }.replay(1).autoConnect()
    val requests = Flowable.merge(firstStepClicked.map { "sms" }, resendMethod)
        .withLatestFrom(phone, { method, number -> PhoneBody(method, number) })
        .switchMap { body -> authApi.verifyExistingPhone(body).toFlowable().map { body.phone to it } }
        .share()
    val verification = requests.filter { it.second.isSuccessful && it.second.body() != null }
        .map { it.second.body()!! }.replay(1).autoConnect()
    val notFound = requests.filter { it.second.code() == 404 }.map { false to it.first }
    val requestError = requests.filter { !it.second.isSuccessful && it.second.code() != 404 }
        .map { apiErrorParser.parseApiError(it.second)?.error.orEmpty() }
    val verified = secondStepClicked.withLatestFrom(code, verification, { _, typed, id -> id.verificationId() to typed })
        .switchMap { (id, typed) -> authApi.verifyPhoneCode(id, CodeBody(typed)).toFlowable().map { id to it } }
        .share()
    val verifiedOk = verified.filter { it.second.isSuccessful && it.second.body() != null }
    val codeError = verified.filter { !it.second.isSuccessful }.map { apiErrorParser.parseApiError(it.second)?.error.orEmpty() }
    val accepted = verifiedOk.filter { it.second.body()!!.auth() != null }.map {
        val auth = it.second.body()!!.auth()!!
        InHouseAuthResponse(auth.admin(), auth.canEnterReferral(), auth.wasReferralDenied(), auth.userId(),
            auth.accessToken(), auth.loginToken(), auth.username())
    }
    val verificationPending = Flowable.merge(requests.map { false }, Flowable.merge(firstStepClicked, resendMethod).map { true })
    val codePending = Flowable.merge(verified.map { false }, secondStepClicked.map { true })
    return LoginByPhoneViewModelOutputs(
        hideBottomSheet = Flowable.never(),
        reportAnalyticEvent = Flowable.never(),
        setCountryItems = Flowable.never(),
        setCallMeButtonEnabled = verification.map { it.callsEnabled() },
        setFirstStepButtonEnabled = phone.map { it.length > 1 },
        setResendCodeButtonEnabled = verificationPending.map { !it },
        setResendCodeButtonText = verification.map { strings.resendCode() },
        setSecondStepButtonEnabled = code.map { it.isNotBlank() },
        setSelectedCountry = Flowable.never(),
        showCountryCodesBottomSheet = Flowable.never(),
        showSnackBar = Flowable.merge(requestError, codeError),
        showPhoneNumberProgressBar = verificationPending,
        showLoginBySocialProviders = notFound,
        showVerificationCodePage = verification.map { it.phone() },
        showVerificationProgressBar = codePending,
        startRegisterUser = verifiedOk.filter { it.second.body()!!.auth() == null }.map { it.first },
        startLinkAccount = accepted,
        startMainBottomNav = Flowable.never()
    )
}

private fun toE164(number: String): String {
    val util = PhoneNumberUtil.getInstance()
    return try {
        util.format(util.parse(number, Locale.getDefault().country), PhoneNumberUtil.PhoneNumberFormat.E164)
    } catch (e: Exception) {
        number.filter { it.isDigit() || it == '+' }
    }
}
