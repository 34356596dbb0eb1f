/*
 * The activity turns its views into Flowable inputs, passes them to createLoginByPhoneOutputs, and
 * binds every output back onto a view or a navigation step. The view model joins the typed number
 * with the picked country into one E.164 string and sends it when the first step is clicked or a
 * resend method is chosen. Each response is split into a verification, a 404 or another error. The
 * latest verification id is then paired with the typed code, and a code result goes to
 * registration, to account linking or to the main screen. The streams are shared or replayed so
 * that each request runs once however many outputs read it.
 */
package com.daldevo.socialLogin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.appInjector
import app.di.userInjector
import app.rx.filterMap
import app.util.Country
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.daldevo.adapters.CountryAdapter
import com.daldevo.model.User
import com.daldevo.util.PhoneNumberUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.localization.StringResources
import app.rx.takeUntilActivityDestroy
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
 * to PhoneNumberNotFoundActivity, a known one signs in (its user fetched and cached) and goes to the
 * main screen when it has a linked social account, else is asked to link one; a verified number
 * without an account goes on to registration. The country picker sets the region the number is read in.
 */
class LoginByPhoneActivity : BaseInjectedActivity<ActivityComponent>() {
    /**
     * Read lazily on first use, which is in the userOf callback or a navigation binding.
     */
    private val sessionManager by lazy { appInjector().sessionManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_verification)
        // Anchor for every Snackbar, both first-step and code errors.
        val secondStep = findViewById<View>(R.id.second_step)
        // The two steps are the pager's pages, as the older phone screen pages them.
        val steps = findViewById<ViewPager>(R.id.view_pager).apply {
            adapter = object : PagerAdapter() {
                // No page is inflated here: the pager's own children at positions 0 and 1 are
                // returned, so the layout must hold exactly the two step views in that order.
                override fun instantiateItem(container: ViewGroup, position: Int): Any = container.getChildAt(position)
                override fun getCount() = 2
                // The page object is the view itself, so identity decides the match.
                override fun isViewFromObject(view: View, page: Any) = view == page
            }
        }
        // Its itemClickStream becomes countryPicked, and setCountryItems fills it.
        val countries = CountryAdapter(true)
        val sheet = findViewById<RecyclerView>(R.id.country_code_bottom_sheet).apply {
            layoutManager = LinearLayoutManager(this@LoginByPhoneActivity)
            adapter = countries
        }.let { BottomSheetBehavior.from(it) }
        // The sheet starts hidden; the picker button expands it and a pick hides it again.
        sheet.state = BottomSheetBehavior.STATE_HIDDEN
        // Arguments go by position: number text, first-step click, code text, second-step click,
        // resend method ("sms" from resend_code, "call" from call_me), picker click, picked
        // country, then userOf; LATEST keeps only the newest text under backpressure.
        val outputs = createLoginByPhoneOutputs(
            appInjector().apiService, appInjector().apiErrorParser, appInjector().stringResources,
            RxTextView.textChanges(findViewById<EditText>(R.id.phone_number)).map { it.toString() }.toFlowable(LATEST),
            findViewById<Button>(R.id.first_step_next_button).clicksWithThrottle(),
            RxTextView.textChanges(findViewById<EditText>(R.id.verification_code)).map { it.toString() }.toFlowable(LATEST),
            findViewById<Button>(R.id.second_step_next_button).clicksWithThrottle(),
            Flowable.merge(findViewById<Button>(R.id.resend_code).clicksWithThrottle().map { "sms" },
                findViewById<Button>(R.id.call_me).clicksWithThrottle().map { "call" }),
            findViewById<Button>(R.id.country_code_picker_button).clicksWithThrottle(), countries.itemClickStream
        ) { auth ->
            // The account's session (not yet linked) is saved first, so users/me answers for it.
            Flowable.just(auth).observeOn(AndroidSchedulers.mainThread())
                .doOnNext { sessionManager.saveAuthResponse(it, socialLinked = false) }
                .switchMap { userInjector().getAuthedApiService().getCurrentUser() }
                .filterMap { it.toModelObject() }
                .doOnNext { userInjector().getUserPreferencesRepository().saveUser(it) }
        }

        // Each binding observes on the main thread and is disposed when the activity is destroyed,
        // so no view is touched after that.
        fun <T> Flowable<T>.bind(action: (T) -> Unit) =
            observeOn(AndroidSchedulers.mainThread()).takeUntilActivityDestroy(this@LoginByPhoneActivity).subscribe { action(it) }

        outputs.setCountryItems.bind { countries.countries = it }
        outputs.showCountryCodesBottomSheet.bind { sheet.state = BottomSheetBehavior.STATE_EXPANDED }
        outputs.hideBottomSheet.bind { sheet.state = BottomSheetBehavior.STATE_HIDDEN }
        outputs.setSelectedCountry.bind {
            // The same formatted calling code goes on the picker button, after the flag and
            // country name, and on the prefix label beside the input.
            val code = getString(R.string.Plus_number, it.callingCode)
            findViewById<Button>(R.id.country_code_picker_button).text = "${it.emoji} ${it.locale.displayCountry} $code"
            findViewById<TextView>(R.id.phone_input_country_code).text = code
        }
        outputs.setFirstStepButtonEnabled.bind { findViewById<Button>(R.id.first_step_next_button).isEnabled = it }
        outputs.setSecondStepButtonEnabled.bind { findViewById<Button>(R.id.second_step_next_button).isEnabled = it }
        outputs.setResendCodeButtonEnabled.bind { findViewById<Button>(R.id.resend_code).isEnabled = it }
        outputs.setResendCodeButtonText.bind { findViewById<Button>(R.id.resend_code).text = it }
        outputs.setCallMeButtonEnabled.bind { findViewById<Button>(R.id.call_me).isEnabled = it }
        outputs.showPhoneNumberProgressBar.bind { findViewById<ProgressBar>(R.id.phone_number_progress_bar).visibility = if (it) View.VISIBLE else View.GONE }
        outputs.showVerificationProgressBar.bind { findViewById<ProgressBar>(R.id.verification_progress_bar).visibility = if (it) View.VISIBLE else View.GONE }
        outputs.showSnackBar.bind { Snackbar.make(secondStep, it, Snackbar.LENGTH_LONG).show() }
        // Page 1 is the code step; false switches without the scroll animation.
        outputs.showVerificationCodePage.bind {
            steps.setCurrentItem(1, false)
            findViewById<TextView>(R.id.verification_message).text = it
        }
        // notFound always passes false for alreadyLinked, together with the E.164 number that was
        // sent.
        outputs.showLoginBySocialProviders.bind { (alreadyLinked, phone) -> startPhoneNumberNotFoundActivity(alreadyLinked, phone) }
        outputs.startRegisterUser.bind {
            // The extra carries the verification id from verifiedOk, and finishing removes this
            // screen from the back stack.
            startActivity(Intent(this, RegisterUserActivity::class.java).putExtra("verification_token", it))
            finish()
        }
        outputs.startLinkAccount.bind {
            // Saved as not linked, as userOf already did, before asking the user to link a social
            // account.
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
 * The view model of LoginByPhoneActivity. The number is read in the picked country's region (the
 * device's until one is picked) and sent in E.164 form; a 404 from verify-existing-phone means no
 * account has that number. userOf gives a signed-in account's user: one with a linked identity
 * goes to the main screen.
 */
fun createLoginByPhoneOutputs(
    authApi: AuthApi,
    apiErrorParser: ApiErrorParser,
    strings: StringResources,
    phoneNumber: Flowable<String>,
    firstStepClicked: Flowable<Unit>,
    code: Flowable<String>,
    secondStepClicked: Flowable<Unit>,
    resendMethod: Flowable<String>,
    countryPickerClicked: Flowable<Unit>,
    countryPicked: Flowable<Country>,
    userOf: (InHouseAuthResponse) -> Flowable<User>
): LoginByPhoneViewModelOutputs {
    // Starts with the device region's country, then each pick; replay(1).autoConnect gives
    // setSelectedCountry and phone the same latest value.
    val country = countryPicked.startWith(Flowable.fromCallable { PhoneNumberUtils.toCountryInfo(deviceRegion()) })
        .replay(1).autoConnect()
    // Reformatted on every keystroke or pick: "020 7946 0000" with region GB becomes
    // "+442079460000".
    val phone = Flowable.combineLatest(phoneNumber, country, { number, picked -> toE164(number, picked.region) })
        .replay(1).autoConnect()
    // The first-step click always asks for "sms" and a resend sends its own method. switchMap
    // drops a pending request when a new attempt starts, and materialize keeps a failed call from
    // ending the stream. share lets the three splits below use one request.
    val attempts = Flowable.merge(firstStepClicked.map { "sms" }, resendMethod)
        .withLatestFrom(phone, { method, number -> PhoneBody(method, number) })
        .switchMap { body -> authApi.verifyExistingPhone(body).toFlowable().map { body.phone to it }.materialize() }
        .filter { !it.isOnComplete }.share()
    // A transport error never reaches requests; it only clears the progress bar through
    // verificationPending.
    val requests = attempts.filter { it.isOnNext }.map { it.value!! }
    val verification = requests.filter { it.second.isSuccessful && it.second.body() != null }
        .map { it.second.body()!! }.replay(1).autoConnect()
    // A 404 means no account has this number and goes to PhoneNumberNotFoundActivity, not to a
    // Snackbar.
    val notFound = requests.filter { it.second.code() == 404 }.map { false to it.first }
    val requestError = requests.filter { !it.second.isSuccessful && it.second.code() != 404 }
        .map { apiErrorParser.parseApiError(it.second)?.error.orEmpty() }
    // Code clicks before any verification are dropped; the id is carried along so the register
    // step can use it.
    val verifying = secondStepClicked.withLatestFrom(code, verification, { _, typed, id -> id.verificationId() to typed })
        .switchMap { (id, typed) -> authApi.verifyPhoneCode(id, CodeBody(typed)).toFlowable().map { id to it }.materialize() }
        .filter { !it.isOnComplete }.share()
    val verified = verifying.filter { it.isOnNext }.map { it.value!! }
    val verifiedOk = verified.filter { it.second.isSuccessful && it.second.body() != null }
    // Unlike the first step, every failure here, 404 included, is shown as a Snackbar.
    val codeError = verified.filter { !it.second.isSuccessful }.map { apiErrorParser.parseApiError(it.second)?.error.orEmpty() }
    // A successful check with an auth means an account exists; without one, verifiedOk goes to
    // registration.
    val accepted = verifiedOk.filter { it.second.body()!!.auth() != null }.map {
        val auth = it.second.body()!!.auth()!!
        InHouseAuthResponse(auth.admin(), auth.canEnterReferral(), auth.wasReferralDenied(), auth.userId(),
            auth.accessToken(), auth.loginToken(), auth.username())
    }
    // True on each send, false on each result or transport error, so the first-step bar spans one
    // request.
    val verificationPending = Flowable.merge(attempts.map { false }, Flowable.merge(firstStepClicked, resendMethod).map { true })
    val codePending = Flowable.merge(verifying.map { false }, secondStepClicked.map { true })
    // A failed user fetch becomes User() instead of ending the stream, and that object's
    // identities then decide the branch. share runs one fetch for both branches, and a new auth
    // drops the previous fetch.
    val signedIn = accepted.switchMap { auth -> userOf(auth).onErrorReturnItem(User()).map { auth to !it.identities.isNullOrEmpty() } }
        .share()
    // setFirstStepButtonEnabled needs more than one character, so a lone "+" left by the fallback
    // keeps the button off.
    return LoginByPhoneViewModelOutputs(
        hideBottomSheet = countryPicked.map { Unit },
        reportAnalyticEvent = Flowable.never(),
        setCountryItems = PhoneNumberUtils.sortedCountries().toFlowable(),
        setCallMeButtonEnabled = verification.map { it.callsEnabled() },
        setFirstStepButtonEnabled = phone.map { it.length > 1 },
        setResendCodeButtonEnabled = verificationPending.map { !it },
        setResendCodeButtonText = verification.map { strings.resendCode() },
        setSecondStepButtonEnabled = code.map { it.isNotBlank() },
        setSelectedCountry = country,
        showCountryCodesBottomSheet = countryPickerClicked,
        showSnackBar = Flowable.merge(requestError, codeError),
        showPhoneNumberProgressBar = verificationPending,
        showLoginBySocialProviders = notFound,
        showVerificationCodePage = verification.map { strings.enterVerificationCodeSent(it.phone()) },
        showVerificationProgressBar = codePending,
        startRegisterUser = verifiedOk.filter { it.second.body()!!.auth() == null }.map { it.first },
        startLinkAccount = signedIn.filter { !it.second }.map { it.first },
        startMainBottomNav = signedIn.filter { it.second }.map { it.first }
    )
}

/**
 * Falls back to "US" when the locale has no country or an unsupported one.
 */
private fun deviceRegion(): String =
    Locale.getDefault().country.takeIf { it in PhoneNumberUtil.getInstance().supportedRegions } ?: "US"

private fun toE164(number: String, region: String): String {
    val util = PhoneNumberUtil.getInstance()
    return try {
        // Adds the region's calling code when the number has none, and throws when the number
        // cannot be parsed.
        util.format(util.parse(number, region), PhoneNumberUtil.PhoneNumberFormat.E164)
    } catch (e: Exception) {
        // Keeps only digits and plus signs, so "(555) 12-x" becomes "55512" and text with no
        // digits becomes empty.
        number.filter { it.isDigit() || it == '+' }
    }
}
