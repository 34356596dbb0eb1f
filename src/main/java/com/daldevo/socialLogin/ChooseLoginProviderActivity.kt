/*
 * Shows the login choice screen: phone, Google and fb sign-in buttons over an animated background,
 * with a legal line whose terms and privacy words open web pages. In onCreate, throttled button
 * clicks go into createLoginStreams, whose output streams drive toasts, loader visibility, the
 * launch of the Google sign-in intent and, once logged in, saving the auth response and opening
 * the main screen. Results of started activities return through onActivityResult, which passes
 * each one to callbackManager and passes Google results to googleDataIntentProcessor, an input of
 * createLoginStreams. Every subscription ends when the activity is destroyed, and the background
 * animation is started in onResume and paused in onPause.
 */
package com.daldevo.socialLogin

import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.daldevo.about.webview.AboutWebViewType
import com.daldevo.about.webview.startAboutWebViewActivity
import com.daldevo.hq.R
import com.daldevo.startMainBottomNavActivity
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.appInjector
import app.di.injector
import analytics.AnalyticEvent
import app.rx.takeUntilActivityDestroy
import app.util.ClickableLinkSpan
import app.util.TextViewAnimations
import app.util.applySpan
import app.util.clicksWithThrottle

class ChooseLoginProviderActivity: BaseInjectedActivity<ActivityComponent>() {

    /**
     * Each of these lazies reads the injector on first use, not when the activity object is
     * constructed.
     */
    private val debugButtonController by lazy { injector.lobbyRouter }
    private val sessionManager by lazy { appInjector().sessionManager }
    private val hqStrings by lazy { appInjector().stringResources }
    private val apiErrorParser by lazy { appInjector().apiErrorParser }
    private val callbackManager by lazy { appInjector().callbackManager }
    // This screen's own: only the screen that started a Google sign-in acts on its result.
    private val googleDataIntentProcessor = io.reactivex.processors.PublishProcessor.create<Intent>()

    /**
     * Filled by playTogether in onCreate but started only in onResume, so the animation runs while
     * the screen is in front and is paused otherwise.
     */
    private val animation = AnimatorSet()

    /**
     * Colors the phone-number part of the phone button's text white, and turns the terms and
     * privacy words of the legal line into white clickable links; applySpan takes the substring to
     * mark and a function that makes the span.
     */
    private fun prepareSpans() {
        findViewById<TextView>(R.id.phoneButton).apply {
            text = SpannableStringBuilder(
                    hqStrings.signInVia(hqStrings.phoneNumber())
            ).apply {
                applySpan(hqStrings.phoneNumber(), colorSpanSupplier)
            }
        }

        findViewById<TextView>(R.id.legalView).apply {
            // Without LinkMovementMethod the ClickableLinkSpans would be drawn but would not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = SpannableStringBuilder(
                    hqStrings.agreeToTerms(
                            hqStrings.terms(),
                            hqStrings.privacyPolicy()
                    )
            ).apply {
                // Each link opens the about web view of its own type, styled white, not underlined
                // and not bold.
                applySpan(hqStrings.terms()) {
                    ClickableLinkSpan(
                            context = this@ChooseLoginProviderActivity,
                            colorRes = com.daldevo.hq.R.color.white,
                            underlined = false,
                            bold = false
                    ) {
                        this@ChooseLoginProviderActivity.startAboutWebViewActivity(AboutWebViewType.TermsOfUse)
                    }
                }
                applySpan(hqStrings.privacyPolicy()) {
                    ClickableLinkSpan(
                            context = this@ChooseLoginProviderActivity,
                            colorRes = com.daldevo.hq.R.color.white,
                            underlined = false,
                            bold = false
                    ) {
                        this@ChooseLoginProviderActivity.startAboutWebViewActivity(AboutWebViewType.Privacy)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches callbackManager, whatever its request code.
        callbackManager.onActivityResult(requestCode, resultCode, data)

        // 7689 is the request code of the Google sign-in intent
        if (data != null && requestCode == 7689) {
            googleDataIntentProcessor.onNext(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_choose_login)
        super.onCreate(savedInstanceState)

        appComponent.track(AnalyticEvent.factory.seasonPointsScreenShown())

        // The dots bounce in while the shapes rotate over the long duration.
        animation.playTogether(
                TextViewAnimations.bounceIn(
                        view = findViewById<AppCompatImageView>(R.id.loginBackgroundDots)
                ),
                TextViewAnimations.createRotation(
                        view = findViewById<AppCompatImageView>(R.id.loginBackgroundShapes),
                        duration = TextViewAnimations.longDurationMillis
                )
        )

        // Runs after setContentView, since prepareSpans looks up its views by id.
        prepareSpans()

        // Clicks are throttled and passed through create() as startLoginByPhone, and
        // the subscription ends when the activity is destroyed.
        findViewById<TextView>(R.id.phoneButton)
                .clicksWithThrottle()
                .let { create(it) }
                .startLoginByPhone
                .takeUntilActivityDestroy(this)
                .subscribe { startLoginByPhoneActivity() }

        // The Google and fb button clicks and the Google result processor are the inputs; the
        // returned object exposes the showToast, showLoader, startGoogleIntent and loggedIn
        // streams subscribed below.
        val result = createLoginStreams(
                this,
                apiErrorParser = apiErrorParser,
                authedApi = networkState,
                callbackManager = callbackManager,
                googleButtonClicked = findViewById<Button>(R.id.googleButton).clicksWithThrottle(),
                fbButtonClicked = findViewById<Button>(R.id.fbButton).clicksWithThrottle(),
                linkAccount = false,
                onGoogleDataIntent = googleDataIntentProcessor,
                publicApiService = socketManager,
                strings = analytics
        )

        result.showToast.takeUntilActivityDestroy(this).subscribe {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }

        result.showLoader.takeUntilActivityDestroy(this).subscribe {
            // Only the first value of the pair is used; true hides the label, the phone button and
            // the social buttons and shows the progress bar, false does the reverse.
            val (showLoader, _) = it
            findViewById<TextView>(R.id.continueWithLabel).visibility =
                    if (showLoader) View.INVISIBLE
                    else View.VISIBLE

            findViewById<TextView>(R.id.phoneButton).visibility =
                    if (showLoader) View.INVISIBLE
                    else View.VISIBLE

            findViewById<LinearLayout>(R.id.socialButtons).visibility =
                    if (!showLoader) View.VISIBLE
                    else View.INVISIBLE

            // The other views switch to INVISIBLE and keep their space in the layout, while the
            // loader is GONE when not shown.
            findViewById<ProgressBar>(R.id.loaderView).visibility =
                    if (!showLoader) View.GONE
                    else View.VISIBLE
        }

        result.startGoogleIntent.takeUntilActivityDestroy(this).subscribe {
            // Request code 7689 makes onActivityResult push the returned data into
            // googleDataIntentProcessor, which feeds it back into createLoginStreams.
            startActivityForResult(it, 7689)
        }

        result.loggedIn
                .takeUntilActivityDestroy(this)
                .subscribe {
                    // The auth response is saved before the main screen is started.
                    sessionManager.saveAuthResponse(it)
                    startMainBottomNavActivity()
                }
    }

    override fun onPause() {
        super.onPause()
        animation.pause()
    }

    override fun onResume() {
        super.onResume()
        animation.start()
        // Refreshed on each resume, not only when the activity is created.
        debugButtonController.refresh()
    }

    /**
     * Returns a new white ForegroundColorSpan on each call, so every applySpan call gets its own
     * span instance.
     */
    private object colorSpanSupplier: () -> ForegroundColorSpan {
        override fun invoke(): ForegroundColorSpan {
            return ForegroundColorSpan(Color.WHITE)
        }
    }

    companion object
}
