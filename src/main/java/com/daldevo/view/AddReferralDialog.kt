/*
 * Runs a dialog where the user types a referral code and confirms it. Text changes, done clicks
 * and reCAPTCHA results are pushed into processors that feed AddReferralDialogViewModel and
 * ReferralValidationViewModel. Each output stream of those view models is observed on the main
 * thread and drives the ViewHost widgets, snackbars, the user repository and the analytics
 * reporters. A reCAPTCHA request is started by a view-model output, and its result goes back in
 * through the success and failure processors, so control loops from the view model to SafetyNet
 * and back. Every subscription sits in one CompositeDisposable, and dismiss() disposes it.
 */
package com.daldevo.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.gms.safetynet.SafetyNet
import com.daldevo.R
import com.daldevo.StartSignal
import com.daldevo.adjust.AdjustEventReporter
import com.daldevo.model.ApiErrorBody
import com.daldevo.network.ApiErrorParser
import com.daldevo.network.ApiService
import com.daldevo.network.AuthApi
import app.referral.ReferralValidationViewModel
import com.daldevo.ui.ValidationIconEditText
import app.config.UserCache
import analytics.EventDispatcher
import com.daldevo.observability.NonFatalErrorConsumers
import com.daldevo.libs.strings.HQStrings
import config.UserConfigRepository
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import common.ViewUtils
import injection.InjectorProvider
import app.referral.AddReferralDialogViewModel

/**
 * The vertical string is not read here and is passed unchanged to
 * AddReferralDialogViewModel.create.
 */
class AddReferralDialog(context: Context, private val vertical: String) :
    AlertDialog(context) {

    @Inject
    internal lateinit var adjustEventReporter: AdjustEventReporter
    @Inject
    internal lateinit var apiErrorParser: ApiErrorParser
    @Inject
    internal lateinit var authedApi: ApiService
    @Inject
    internal lateinit var clientEventReporter: EventDispatcher
    @Inject
    internal lateinit var errorReporter: NonFatalErrorConsumers
    @Inject
    internal lateinit var loggedOutApi: AuthApi
    @Inject
    internal lateinit var referralAddedDispatcher: StartSignal
    @Inject
    internal lateinit var strings: HQStrings
    @Inject
    internal lateinit var userConfigRepository: UserConfigRepository
    @Inject
    internal lateinit var userRepository: UserCache

    /**
     * Property initializers run before the init block, so the inflated view and its ViewHost
     * already exist when init wires the streams.
     */
    private val view: View = View.inflate(context, R.layout.dialog_add_referral, null)
    private val viewHost: ViewHost =
        ViewHost(view.findViewById(R.id.add_fav_view_host_root))
    /**
     * The processors carry widget events and reCAPTCHA results into the view models. A
     * PublishProcessor only emits to current subscribers, so the view models are created before
     * the widget subscriptions at the end of init.
     */
    private val doneButtonClicked: PublishProcessor<Unit> =
        PublishProcessor.create()
    private val recaptchaOnFailurePublishProcessor: PublishProcessor<Exception> =
        PublishProcessor.create()
    private val referralInput: PublishProcessor<CharSequence> =
        PublishProcessor.create()

    private val disposables = CompositeDisposable()
    private val recaptchaOnSuccessPublishProcessor: PublishProcessor<String> =
        PublishProcessor.create()

    init {
        setView(view)
        ButterKnife.bind(this, view)
        // Injection has to happen before the strings field is read below. The !! throws if no
        // injector has been set up.
        InjectorProvider.get()!!.inject(this)

        // Replaces the dialog's default window background so that only the inflated layout is
        // drawn.
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        viewHost.titleTextView.text = strings.referralTitle()
        viewHost.referralEditText.hint = strings.referralHint()

        clientEventReporter.trackByName("profileMenu_referralShown")

        // Destructuring is positional, so these names bind by the order of the view model's output
        // components, not by their names. Reordering that type would silently rewire every
        // subscription below.
        val (addReferralApiSuccess, dismissDialog, reportApiError, requestRecaptchaEvent, saveUserToRepository, showErrorSnackbar, trackAdjustReferralAdded) =
            AddReferralDialogViewModel.create(
                apiErrorParser,
                authedApi,
                doneButtonClicked.toObservable(),
                recaptchaOnSuccessPublishProcessor.toObservable(),
                recaptchaOnFailurePublishProcessor.toObservable(),
                referralInput.toObservable(),
                userConfigRepository.get().toObservable(),
                vertical
            )

        // The fifth component is skipped with an underscore and has no subscriber.
        val (clearReferralIcon, referralIconVisibility, referralIsValid, showReferralInvalidIcon, _, showReferralValidIcon) =
            ReferralValidationViewModel.create(
                loggedOutApi,
                referralInput.toObservable(),
                AndroidSchedulers.mainThread()
            )

        // RxTextView.textChanges emits the current text on subscription and then every edit. Both
        // view models therefore get an initial value.
        RxTextView.textChanges(viewHost.referralEditText)
            .subscribe { referralInput.onNext(it) }
            .addTo(disposables)

        // Sends the click to the view model and switches the view into loading state. In this
        // class, only showErrorSnackbar restores it.
        RxView.clicks(viewHost.doneButton)
            .subscribe {
                doneButtonClicked.onNext(Unit)
                viewHost.setLoading()
            }
            .addTo(disposables)

        addReferralApiSuccess
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                referralAddedDispatcher.signal()
                ViewUtils.showSnackbar(strings.referralAdded(), viewHost.referralEditText)
            }
            .addTo(disposables)

        clearReferralIcon
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ViewUtils.clearValidationIcon(viewHost.referralEditText) }
            .addTo(disposables)

        // Goes through the dismiss override, so this emission also disposes every subscription in
        // the dialog.
        dismissDialog
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { dismiss() }
            .addTo(disposables)

        // The emitted value is applied directly as a View visibility constant on the availability
        // label.
        referralIconVisibility
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewHost.availableTextView.visibility = it }
            .addTo(disposables)

        // The done button and the availability label both follow the same validity flag. For
        // example, false dims the button and shows the invalid text.
        referralIsValid
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewHost.setDoneButtonEnabled(it)
                viewHost.setReferralState(it)
            }
            .addTo(disposables)

        reportApiError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleApiError(it) }
            .addTo(disposables)

        requestRecaptchaEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.requestRecaptcha() }
            .addTo(disposables)

        saveUserToRepository
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { userRepository.saveUser(it) }
            .addTo(disposables)

        showErrorSnackbar
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.showErrorSnackbar() }
            .addTo(disposables)

        showReferralValidIcon
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ViewUtils.showValidIcon(viewHost.referralEditText) }
            .addTo(disposables)

        showReferralInvalidIcon
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ViewUtils.showInvalidIcon(viewHost.referralEditText) }
            .addTo(disposables)

        trackAdjustReferralAdded
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { adjustEventReporter.trackReferralUsed(it) }
            .addTo(disposables)
    }

    /**
     * Disposing first means that no later view-model emission touches views of a dismissed dialog.
     * A disposed CompositeDisposable stays disposed and init runs only once, so a reshown dialog
     * has no live bindings.
     */
    override fun dismiss() {
        disposables.dispose()
        super.dismiss()
    }

    // Verifies the user with reCAPTCHA; the outcome feeds the add-referral flow.
    private fun requestRecaptcha() {
        // A success forwards only the token result string, and a failure forwards the exception.
        // Each reaches the view model through its own processor.
        SafetyNet.getClient(context)
            .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener { recaptchaOnSuccessPublishProcessor.onNext(it.tokenResult) }
            .addOnFailureListener { recaptchaOnFailurePublishProcessor.onNext(it) }
    }

    /**
     * Undoes setLoading so that the user can edit the code and retry before the error snackbar
     * appears.
     */
    private fun showErrorSnackbar() {
        viewHost.resetLoading()
        ViewUtils.showSnackbar(strings.errorMessage(), viewHost.referralEditText)
    }

    /**
     * Wraps the API error text in an exception so that API errors and thrown errors share one
     * reporting path.
     */
    private fun handleApiError(apiError: ApiErrorBody) {
        handleError(RuntimeException(apiError.error))
    }

    /**
     * Records a failed-referral analytics event and queues the throwable for non-fatal error
     * reporting.
     */
    private fun handleError(t: Throwable) {
        clientEventReporter.trackByName("profileMenu_referralFailed")
        errorReporter.enqueue(t)
    }

    /**
     * Holds the dialog's widgets, bound by id from the given container, and the visual states for
     * loading and validity.
     */
    class ViewHost internal constructor(container: ViewGroup) {
        @Inject
        internal lateinit var strings: HQStrings

        @BindView(R.id.add_fav_done)
        internal lateinit var doneButton: Button
        @BindView(R.id.add_fav_progress_bar)
        internal lateinit var progressBar: ProgressBar
        @BindView(R.id.add_fav_title_tv)
        internal lateinit var titleTextView: TextView
        @BindView(R.id.add_fav_available_tv)
        internal lateinit var availableTextView: TextView
        @BindView(R.id.add_fav_edit_box)
        internal lateinit var referralEditText: ValidationIconEditText

        init {
            ButterKnife.bind(this, container)
            InjectorProvider.get()!!.inject(this)

            // The button starts disabled and stays so until referralIsValid emits true.
            setDoneButtonEnabled(false)
        }

        internal fun resetLoading() {
            doneButton.setText(R.string.done)
            referralEditText.isEnabled = true
            progressBar.visibility = View.INVISIBLE
        }

        internal fun setLoading() {
            // The label is blanked while the progress bar is shown, and input is locked so the
            // submitted code cannot change mid-request.
            doneButton.text = ""
            referralEditText.isEnabled = false
            progressBar.visibility = View.VISIBLE
        }

        internal fun setDoneButtonEnabled(enabled: Boolean) {
            doneButton.isEnabled = enabled
            // ofFloat with a single value animates from the button's current alpha. For example,
            // enabling a dimmed button moves it from 0.5 to 1.0 over 200 ms.
            val anim = ObjectAnimator.ofFloat(
                doneButton, "alpha",
                if (enabled) 1.0f else 0.5f
            )
            anim.duration = 200
            anim.start()
        }

        /**
         * Chooses the availability label text from the validity flag emitted by
         * ReferralValidationViewModel.
         */
        fun setReferralState(isValid: Boolean) {
            if (isValid) {
                availableTextView.text = strings.referralValid()
            } else {
                availableTextView.text = strings.referralInvalid()
            }
        }
    }
}
