/*
 * Runs the sign-up screen where a new user picks a username and can attach an avatar. Clicks, menu
 * choices and text edits are pushed into publish processors that feed RegisterUserViewModel and
 * AvatarViewModel, and each stream those models return is subscribed in onCreate to drive a view
 * or a side effect. A successful registration stores the session and then starts the avatar
 * upload, and any upload outcome opens the referrals screen and closes this one. The view model
 * wiring in onCreate must run before any button or menu event can reach the processors.
 */
package com.daldevo.login

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.appInjector
import app.di.injector
import app.rx.takeUntilActivityDestroy
import app.util.AvatarPicker
import app.util.CountryUtils
import app.util.isNotNull
import app.util.TextViewAnimations
import app.util.UiHelper
import app.util.ValidationHelper
import analytics.AnalyticEvent
import com.daldevo.hq.R
import com.daldevo.model.Account
import com.daldevo.model.UserSession
import com.daldevo.model.retrofit.RegistrationBody
import com.daldevo.multimedia.AvatarViewModel
import com.daldevo.network.GsonResponseParser
import com.daldevo.observability.DatadogMetricConsumerLoggedOut
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import com.daldevo.ui.ValidationIconEditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import session.auth.SessionManager

class RegisterUserActivity : BaseInjectedActivity<ActivityComponent>() {

    /**
     * Publish processors keep no value, so anything emitted while nothing is subscribed is
     * dropped; each one is handed to a view model in onCreate.
     */
    private val avatarFromCameraClicked = PublishProcessor.create<Unit>()
    private val avatarFromGalleryClicked = PublishProcessor.create<Unit>()
    /**
     * Lazy delegates resolve from the injector on first use, not when the activity is constructed.
     */
    private val datadogMetricConsumer: DatadogMetricConsumerLoggedOut by lazy { appInjector().datadogMetricConsumer() }
    private val countryUtils: CountryUtils by lazy { appInjector().countryUtils() }
    private val apiErrorParser: GsonResponseParser by lazy { appInjector().getAuthInterceptor() }
    private val photoUtils: AvatarPicker by lazy { injector.photoUtils() }
    private val registrationBody = PublishProcessor.create<RegistrationBody>()
    private val sessionManager: SessionManager by lazy { appInjector().sessionManager() }
    private val startFileUpload = PublishProcessor.create<Unit>()
    private val usernameChanged = PublishProcessor.create<CharSequence>()

    /**
     * Stays null unless the launching intent carries a "verification_token" extra.
     */
    private var verificationId: String? = null
    /**
     * Each getter calls findViewById on every access, so these are only valid after setContentView
     * in onCreate.
     */
    private val toolbar get() = findViewById<Toolbar>(R.id.toolbar)
    private val user_image get() = findViewById<ImageView>(R.id.user_image)
    private val username get() = findViewById<ValidationIconEditText>(R.id.username)
    private val username_tooltip get() = findViewById<View>(R.id.username_tooltip)
    private val progress_bar_on_username get() = findViewById<View>(R.id.progress_bar_on_username)
    private val modalReconnecting get() = findViewById<View>(R.id.modalReconnecting)
    private val next_button get() = findViewById<View>(R.id.next_button)
    private val progress_bar get() = findViewById<View>(R.id.progress_bar)
    private val uploadProgess get() = findViewById<View>(R.id.uploadProgess)
    private val bg_pattern_image_view get() = findViewById<View>(R.id.bg_pattern_image_view)
    private val upload_avatar_plus_image_view get() = findViewById<View>(R.id.upload_avatar_plus_image_view)

    /**
     * Toggles enabled state only, with no fade, unlike setNextButtonEnabled; used to lock the form
     * while a registration request is in flight.
     */
    private fun enableUserInputs(enable: Boolean) {
        next_button.isEnabled = enable
        username.isEnabled = enable
    }

    /**
     * Animates alpha from its current value to 1 when enabled or 0.5 when disabled, over 200 ms.
     */
    private fun setNextButtonEnabled(enable: Boolean) {
        next_button.isEnabled = enable
        ObjectAnimator.ofFloat(next_button, "alpha", if (enable) 1f else 0.5f).apply {
            duration = 200
        }.start()
    }

    private fun setUserSession(account: Account) {
        sessionManager.updateSession(
            UserSession(
                accessToken = account.accessToken(),
                isAdmin = account.admin(),
                loginToken = account.loginToken(),
                userName = account.username(),
                userId = account.userId()
            )
        )
    }

    /**
     * Anchored to the plus icon; each menu choice only emits on its processor, and AvatarViewModel
     * decides what to do with it.
     */
    private fun showAvatarMenu() {
        val menu = PopupMenu(this, upload_avatar_plus_image_view)
        menu.inflate(R.menu.menu_register_user)
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.take_new_photo -> avatarFromCameraClicked.onNext(Unit)
                R.id.choose_from_photos -> avatarFromGalleryClicked.onNext(Unit)
            }
            false
        }
        menu.show()
    }

    private fun showProgress(show: Boolean) {
        progress_bar.visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * Undoes the progress and lock that nextButtonClicked applied, so the user can edit the
     * username and retry.
     */
    private fun showRegistrationError(errorMessage: String) {
        showProgress(false)
        enableUserInputs(true)
        UiHelper.showSuccessSnackbar(errorMessage, this.username)
    }

    /**
     * Trims the entered text, then asks ValidationHelper for an error message; a non-null message
     * is shown and nothing is sent. For example "  bob " is validated and sent as "bob".
     */
    fun nextButtonClicked(view: View) {
        val locale = countryUtils.currentLocale()
        val username = this.username.text.toString().trim()

        ValidationHelper.validateUsername(username, analytics)?.let {
            UiHelper.showSuccessSnackbar(it, this.username)
            return
        }

        // Inputs stay disabled until either showRegistrationError re-enables them or a registered
        // account leads to the next screen.
        showProgress(true)
        enableUserInputs(false)
        // An absent verification id is sent as an empty string; country and language come from the
        // current locale.
        registrationBody.onNext(
            RegistrationBody.create(
                locale.country,
                locale.language,
                username,
                verificationId.orEmpty()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_user)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        TextViewAnimations.createRotation(bg_pattern_image_view).start()

        // Destructuring is by position, so these names must match the order of the view model's
        // outputs; reordering there would silently rewire subscriptions of the same type.
        val (
            clearUsernameDrawables,
            nextButtonIsEnabled,
            reportAnalyticEvent,
            reportApiError,
            setRetryModalVisibility,
            registrationError,
            showUsernameAcceptedIcon,
            showUsernameRejectedIcon,
            accountRegistered,
            usernameCheckProgressVisibility,
            usernameTooltipButtonVisibility) = RegisterUserViewModel.create(
            apiErrorParser = apiErrorParser,
            publicApiService = socketManager,
            nonFatalErrorConsumers = nonFatalErrorConsumers,
            registrationBody = registrationBody,
            scheduler = AndroidSchedulers.mainThread(),
            usernameChanged = usernameChanged
        )

        // These view subscriptions are tied to the activity lifecycle via bindToLifecycle, while
        // the view model outputs below use takeUntilActivityDestroy.
        RxView.clicks(username_tooltip).compose(bindToLifecycle()).subscribe {
            ValidationHelper.showUsernameRulesDialog(this)
        }

        // Every text change, including clearing the field, is forwarded so the view model can
        // recheck the username.
        RxTextView.textChanges(username).compose(bindToLifecycle()).subscribe {
            usernameChanged.onNext(it)
        }

        RxView.clicks(user_image).compose(bindToLifecycle()).subscribe {
            showAvatarMenu()
        }

        clearUsernameDrawables.takeUntilActivityDestroy(this)
            .subscribe {
                ValidationHelper.clearCompoundDrawables(username)
            }

        nextButtonIsEnabled.takeUntilActivityDestroy(this)
            .subscribe {
                setNextButtonEnabled(it)
            }

        reportAnalyticEvent.takeUntilActivityDestroy(this)
            .subscribe {
                appComponent.track(it)
            }

        reportApiError.takeUntilActivityDestroy(this)
            .subscribe {
                nonFatalErrorConsumers.enqueue(RegisterUserException(it))
            }

        // The accepted signal hides the validation icon; only the rejected signal shows it.
        showUsernameAcceptedIcon.takeUntilActivityDestroy(this)
            .subscribe {
                ValidationHelper.hideValidationIcon(username)
            }

        showUsernameRejectedIcon.takeUntilActivityDestroy(this)
            .subscribe {
                ValidationHelper.showValidationIcon(username)
            }

        // These streams emit View visibility constants, assigned directly to the views.
        usernameTooltipButtonVisibility.takeUntilActivityDestroy(this)
            .subscribe {
                username_tooltip.visibility = it
            }

        usernameCheckProgressVisibility.takeUntilActivityDestroy(this)
            .subscribe {
                progress_bar_on_username.visibility = it
            }

        setRetryModalVisibility.takeUntilActivityDestroy(this)
            .subscribe {
                modalReconnecting.visibility = it
            }

        registrationError.takeUntilActivityDestroy(this)
            .subscribe {
                showRegistrationError(it)
            }

        appComponent.track(AnalyticEvent.factory.registerUserScreenViewed())

        // getStringExtra yields null when the extra is missing, and run assigns that null too.
        if (isNotNull(intent)) intent.getStringExtra("verification_token").run {
            verificationId = this
        }

        // The first output is discarded; the remaining names again depend on the model's output
        // order.
        val (
            _,
            datadogMetric,
            enqueueAnalyticEvent,
            imagePicked,
            uploadError,
            uploadFinished,
            uploadProgressVisibility,
            uploadSkipped) = AvatarViewModel.create(
            analyticsUploadReason = "avatar_changed",
            authedApi = networkState,
            deleteAvatar = Flowable.never(),
            getFromCamera = avatarFromCameraClicked,
            getFromGallery = avatarFromGalleryClicked,
            nonFatalErrorConsumers = nonFatalErrorConsumers,
            photoUtils = photoUtils,
            startUpload = startFileUpload,
            userRepository = userManager
        )

        // Whatever the avatar upload's outcome, registration continues to the next screen
        Flowable.merge(uploadFinished, uploadSkipped, uploadError).run {
            // Any single emission from finished, skipped or error opens the referrals screen and
            // finishes this activity.
            takeUntilActivityDestroy(this@RegisterUserActivity).subscribe {
                startReferralsActivity(this@RegisterUserActivity)
                finish()
            }
        }

        datadogMetric.takeUntilActivityDestroy(this)
            .subscribe {
                datadogMetricConsumer.enqueue(it)
            }

        uploadProgressVisibility.takeUntilActivityDestroy(this)
            .subscribe {
                uploadProgess.visibility = it
            }

        enqueueAnalyticEvent.takeUntilActivityDestroy(this)
            .subscribe {
                appComponent.track(it)
            }

        imagePicked.takeUntilActivityDestroy(this)
            .subscribe {
                // A picked image is shown at once and the plus icon hidden, but it is uploaded
                // only after registration succeeds.
                picasso.load(it).into(user_image)
                upload_avatar_plus_image_view.visibility = View.GONE
            }

        // Subscribed last, after AvatarViewModel has received startFileUpload, so the upload
        // trigger is not emitted before that model is built.
        accountRegistered.takeUntilActivityDestroy(this)
            .subscribe {
                // The session is updated before the upload starts, so the upload runs with the new
                // account's credentials.
                setUserSession(it)
                startFileUpload.onNext(Unit)
            }
    }
}
