/*
 * Lets the current user link a Facebook or Google account to their profile. The screen shows the
 * user's avatar and name, a looping background animation, and a legal line with tappable Terms and
 * Privacy Policy links. onCreate feeds throttled button clicks and returned Google intents into
 * createLoginStreams with linkAccount = true. It then renders that function's outputs as toasts,
 * loader visibility, Google sign-in launches and navigation. onActivityResult hands every result
 * to the Facebook callback manager, and hands Google results to googleDataIntentProcessor.
 */
package com.daldevo.socialLogin

import analytics.AnalyticEvent
import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.appInjector
import app.rx.takeUntilActivityDestroy
import com.daldevo.libs.strings.HQStrings
import app.util.ClickableLinkSpan
import app.util.TextViewAnimations
import app.util.UrlUtils
import app.util.clicksWithThrottle
import app.util.setClickableSpan
import com.facebook.CallbackManager
import com.daldevo.about.webview.startAboutWebViewActivity
import com.daldevo.about.webview.AboutWebViewType
import com.daldevo.hq.R
import com.daldevo.network.ApiErrorParser
import com.daldevo.startMainBottomNavActivity
import io.reactivex.processors.PublishProcessor
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import session.auth.SessionManager

class LinkAccountActivity : BaseInjectedActivity<ActivityComponent>() {
  /**
   * Each dependency is looked up through appInjector only on first access, not when the activity
   * is constructed.
   */
  private val sessionManager: SessionManager by lazy { appInjector().sessionManager() }
  private val hqStrings: HQStrings by lazy { appInjector().hqStrings() }
  private val apiErrorParserKt: ApiErrorParser by lazy { appInjector().apiErrorParser() }
  private val callbackManager: CallbackManager by lazy { appInjector().callbackManager() }
  // This screen's own: only the screen that started a Google sign-in acts on its result.
  private val googleDataIntentProcessor: PublishProcessor<Intent> = PublishProcessor.create()

  /**
   * One set exists per activity instance: onCreate adds the animators, and onPause and onResume
   * pause and continue it.
   */
  private val animation: AnimatorSet = AnimatorSet()
  /**
   * These getters call findViewById on every read, so they only return views after setContentView
   * has run in onCreate.
   */
  private val avatarView get() = findViewById<ImageView>(R.id.avatarView)
  private val continueWithLabel get() = findViewById<TextView>(R.id.continueWithLabel)
  private val fbButton get() = findViewById<View>(R.id.fbButton)
  private val googleButton get() = findViewById<View>(R.id.googleButton)
  private val legalView get() = findViewById<TextView>(R.id.legalView)
  private val loaderView get() = findViewById<View>(R.id.loaderView)
  private val loginBackgroundDots get() = findViewById<View>(R.id.loginBackgroundDots)
  private val loginBackgroundShapes get() = findViewById<View>(R.id.loginBackgroundShapes)
  private val socialButtons get() = findViewById<View>(R.id.socialButtons)
  private val toolbar get() = findViewById<Toolbar>(R.id.toolbar)
  private val userNameView get() = findViewById<TextView>(R.id.userNameView)

  override fun onPause() {
    super.onPause()
    animation.pause()
  }

  override fun onResume() {
    super.onResume()
    // The first resume finds the set not paused and starts it. After onPause, it continues from
    // where it stopped instead of restarting.
    if (animation.isPaused) animation.resume() else animation.start()
  }

  private fun prepareSpans() {
    // Without this movement method, the clickable spans set below would not receive taps.
    legalView.movementMethod = LinkMovementMethod.getInstance()
    val builder = SpannableStringBuilder(
      hqStrings.agreeToTerms(hqStrings.Terms(), hqStrings.Privacy_Policy()))
    builder.setClickableSpan(hqStrings.Terms()) {
      ClickableLinkSpan(this, R.color.white, bold = false, underlined = false) {
        this@LinkAccountActivity.startAboutWebViewActivity(AboutWebViewType.TermsOfUse)
      }
    }
    builder.setClickableSpan(hqStrings.Privacy_Policy()) {
      ClickableLinkSpan(this, R.color.white, bold = false, underlined = false) {
        this@LinkAccountActivity.startAboutWebViewActivity(AboutWebViewType.Privacy)
      }
    }
    // The builder is assigned only after both spans are attached, so the view shows the finished
    // text.
    legalView.text = builder
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every result reaches the Facebook callback manager, whatever its request code, so a Facebook
    // login started by the streams can complete here.
    callbackManager.onActivityResult(requestCode, resultCode, data)
    // A result with null data is dropped, so a Google result without an Intent never reaches the
    // login streams.
    data?.let {
      if (requestCode == GOOGLE_REQUEST_CODE) {
        googleDataIntentProcessor.onNext(data)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_link_account)
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
    }

    // Runs on every onCreate, including when the activity is recreated.
    appComponent.track(AnalyticEvent.factory.create())

    animation.playTogether(
      TextViewAnimations.createRotation(loginBackgroundDots),
      TextViewAnimations.createAnimator(loginBackgroundShapes, TextViewAnimations.longDurationMillis))

    prepareSpans()

    userManager.get()
      .takeUntilActivityDestroy(this)
      .subscribe {
        // When the URL is not valid, no load happens and the avatar view keeps whatever image the
        // layout gives it.
        if (UrlUtils.isValid(it.avatarUrl)) {
          picasso.load(it.avatarUrl)
            .into(avatarView)
        }
        userNameView.text = it.username
      }

    val outputs = createLoginStreams(
      activity = this,
      apiErrorParser = apiErrorParserKt,
      authedApi = networkState,
      callbackManager = callbackManager,
      googleButtonClicked = googleButton.clicksWithThrottle(),
      fbButtonClicked = fbButton.clicksWithThrottle(),
      linkAccount = true,
      onGoogleDataIntent = googleDataIntentProcessor,
      publicApiService = socketManager,
      strings = analytics)

    outputs.showToast.takeUntilActivityDestroy(this).subscribe { toastMessage ->
      Toast.makeText(this@LinkAccountActivity, toastMessage, Toast.LENGTH_LONG).show()
    }

    // The destructuring takes the first component of each emitted value as isLoading.
    outputs.showLoader.takeUntilActivityDestroy(this).subscribe { (isLoading) ->
      continueWithLabel.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
      socialButtons.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
      loaderView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    outputs.startGoogleIntent.takeUntilActivityDestroy(this).subscribe { intent ->
      startActivityForResult(intent, GOOGLE_REQUEST_CODE)
    }

    outputs.saveUserToRepository.takeUntilActivityDestroy(this).subscribe {
      // The session is marked as social-linked before the main screen is opened.
      sessionManager.markSocialLinked()
      startMainBottomNavActivity()
    }
  }

  companion object {
    // Request code of the Google sign-in intent.
    private const val GOOGLE_REQUEST_CODE = 7689
  }
}
