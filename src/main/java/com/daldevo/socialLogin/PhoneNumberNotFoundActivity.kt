/*
 * Offers Facebook and Google sign-in for a phone number passed in the intent extras. onCreate
 * feeds button clicks, that number, a continue processor and returned Google intents into
 * createLoginStreams, then subscribes to its five output streams until the activity is destroyed.
 * Google sign-in is a round trip: the googleIntent stream launches the sign-in activity, and
 * onActivityResult pushes its returned data back in through googleDataIntentProcessor. Tapping Yes
 * on an alert pushes into continueProcessor, and a login response is saved to the session before
 * the main screen opens. The background animation runs only while the screen is resumed.
 */
package com.daldevo.socialLogin

import android.animation.AnimatorSet
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import com.daldevo.hq.R
import com.daldevo.model.InHouseAuthResponse
import com.daldevo.model.retrofit.LoginProvider
import com.daldevo.startMainBottomNavActivity
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.appInjector
import app.rx.takeUntilActivityDestroy
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.processors.PublishProcessor
import kotlin.Pair
import kotlin.Unit
import app.util.TextViewAnimations
import app.util.throttledClicks
import app.viewids.ViewIds

class PhoneNumberNotFoundActivity : BaseInjectedActivity<ActivityComponent>() {

    /**
     * Built in onCreate, started in onResume and paused in onPause.
     */
    private val animation = AnimatorSet()

    /**
     * Resolved on first use rather than at construction.
     */
    private val sessionManager by lazy { appInjector().sessionManager() }
    private val apiErrorParser by lazy { appInjector().apiErrorParser() }
    private val callbackManager by lazy { appInjector().callbackManager() }
    // This screen's own: only the screen that started a Google sign-in acts on its result.
    private val googleDataIntentProcessor = io.reactivex.processors.PublishProcessor.create<Intent>()
    /**
     * Emits once for each Yes tapped on an alert and reaches createLoginStreams as continueSignIn.
     */
    private val continueProcessor = PublishProcessor.create<Unit>()

    companion object {
        // Request code for the Google sign-in intent.
        private const val RC_SIGN_IN = 7689
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result goes to callbackManager first, whatever its request code.
        callbackManager.onActivityResult(requestCode, resultCode, data)

        // Only RC_SIGN_IN results that carry data reach the Google stream, so it never receives
        // null.
        if (data != null && requestCode == RC_SIGN_IN) {
            googleDataIntentProcessor.onNext(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_number_not_found)

        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        appComponent.trackByName("phoneAuth_started")

        animation.playTogether(
                TextViewAnimations.createAnimator(findViewById<AppCompatImageView>(ViewIds.loginBackgroundDots)),
                TextViewAnimations.createRotation(
                        findViewById<AppCompatImageView>(ViewIds.loginBackgroundShapes),
                        TextViewAnimations.longDurationMillis
                )
        )

        // A missing alreadyLinked extra counts as false and picks the second message.
        findViewById<TextView>(ViewIds.continueWithLabel).setText(
                if (intent.getBooleanExtra("alreadyLinked", false))
                    R.string.We_are_phasing_out_phone_number_logins_Please_login_with_your_linked_account_below
                else
                    R.string.No_account_found_with_that_number_nPlease_create_one_below)

        // Destructuring is positional, so these five names must keep the component order of the
        // returned type; a missing phoneNumber extra becomes an empty string in a single-item
        // Flowable.
        val (
                alertToDisplay,
                loginToast,
                providerAvailableToChoose,
                googleIntent,
                logInResponse
        ) = createLoginStreams(
                activity = this,
                apiErrorParser = apiErrorParser,
                authedApi = networkState,
                callbackManager = callbackManager,
                continueSignIn = continueProcessor,
                fbButtonClicked = throttledClicks(findViewById<Button>(ViewIds.fbButton)),
                googleButtonClicked = throttledClicks(findViewById<Button>(ViewIds.googleButton)),
                linkAccount = false,
                onGoogleDataIntent = googleDataIntentProcessor,
                phoneNumber = Flowable.just(
                        intent.getStringExtra("phoneNumber") ?: ""
                ),
                publicApiService = socketManager,
                strings = analytics
        )

        // Each value is used as a string resource for the message; No only closes the dialog.
        alertToDisplay.takeUntilActivityDestroy(this).subscribe(object : Consumer<Int> {
            override fun accept(integer: Int) {
                AlertDialog.Builder(this@PhoneNumberNotFoundActivity)
                        .setMessage(integer)
                        .setPositiveButton(R.string.Yes, object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                // Feeds the continueSignIn input of createLoginStreams.
                                continueProcessor.onNext(Unit)
                            }
                        })
                        .setNegativeButton(R.string.No, null)
                        .show()
            }
        })

        loginToast.takeUntilActivityDestroy(this).subscribe(object : Consumer<String> {
            override fun accept(s: String) {
                Toast.makeText(this@PhoneNumberNotFoundActivity, s, Toast.LENGTH_LONG).show()
            }
        })

        // Only the Boolean is read; the LoginProvider half is ignored here.
        providerAvailableToChoose.takeUntilActivityDestroy(this).subscribe(object : Consumer<Pair<Boolean, LoginProvider>> {
            override fun accept(pair: Pair<Boolean, LoginProvider>) {
                val loggedIn = pair.first
                findViewById<TextView>(ViewIds.continueWithLabel).visibility = if (loggedIn) View.INVISIBLE else View.VISIBLE
                findViewById<View>(ViewIds.socialButtons).visibility = if (!loggedIn) View.VISIBLE else View.INVISIBLE
                // For true, the label and buttons turn invisible and the loader shows; for false,
                // the loader is removed from layout with GONE while the label and buttons return.
                findViewById<View>(ViewIds.loaderView).visibility = if (!loggedIn) View.GONE else View.VISIBLE
            }
        })

        googleIntent.takeUntilActivityDestroy(this).subscribe(object : Consumer<Intent> {
            override fun accept(intent: Intent) {
                // RC_SIGN_IN ties the result back to the check in onActivityResult.
                startActivityForResult(intent, RC_SIGN_IN)
            }
        })

        logInResponse.takeUntilActivityDestroy(this)
                .subscribe(object : Consumer<InHouseAuthResponse> {
                    override fun accept(response: InHouseAuthResponse) {
                        // Saved before navigating, so the main screen opens with the response
                        // already stored.
                        sessionManager.saveAuthResponse(response)
                        this@PhoneNumberNotFoundActivity.startMainBottomNavActivity()
                    }
                })
    }

    override fun onPause() {
        super.onPause()
        animation.pause()
    }

    override fun onResume() {
        super.onResume()
        // start() rather than resume(), so each return to the screen runs the animations from
        // their beginning.
        animation.start()
    }
}
