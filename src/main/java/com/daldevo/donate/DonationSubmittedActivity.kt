/*
 * Confirmation screen shown after a donation, for the charity passed in the intent. onCreate
 * passes that charity, analytics, Done-button clicks, the payout status flowable and the current
 * user to createOutputs. It then binds the outputs: navigation back to the lobby, the charity logo
 * loaded with Picasso, and the thank-you text. Both the Done stream and the system back button end
 * in backToLobby.
 */
package com.daldevo.donate

import android.content.Intent
import android.os.Bundle
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.userInjector
import com.daldevo.MainBottomNavActivity
import com.daldevo.hq.R
import androidx.appcompat.widget.Toolbar
import android.widget.TextView
import android.widget.ImageView
import android.view.View
import com.daldevo.model.Charity
import app.rx.takeUntilActivityDestroy
import app.util.clicks

class DonationSubmittedActivity : BaseInjectedActivity<ActivityComponent>() {
    private val donationToolbar: Toolbar get() = findViewById(R.id.donationToolbar)
    private val doneButton: View get() = findViewById(R.id.doneButton)
    private val charityLogoView: ImageView get() = findViewById(R.id.charityLogoView)
    private val thankYouTextView: TextView get() = findViewById(R.id.thankYouTextView)
    /**
     * Fetched lazily from the user injector on first use in onCreate.
     */
    private val userRepository by lazy { userInjector().getUserRepository() }

    /**
     * super runs first, which by default finishes this activity; then the lobby is started.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        backToLobby()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_donation_submitted)
        setSupportActionBar(donationToolbar)

        // Must be present, because Flowable.just rejects a null charity.
        val charity = intent.getParcelableExtra<Charity>("charity")
        val analytics = analytics
        val backToLobbyClicked = doneButton.clicks()
        val payoutStatusRepository = userInjector().payoutStatusRepository
        val payoutStatus = payoutStatusRepository.payoutStatusFlowable
        val userRepository = userRepository
        val user = userRepository.get()

        val outputs = createOutputs(io.reactivex.Flowable.just(charity), analytics, backToLobbyClicked, payoutStatus, user)
        outputs.backToLobby.takeUntilActivityDestroy(this).subscribe { backToLobby() }
        outputs.charityLogoUrl.takeUntilActivityDestroy(this).subscribe { t ->
            picasso.load(t).into(charityLogoView)
        }
        outputs.submittedText.takeUntilActivityDestroy(this)
                .subscribe(ThankYouTextSetter(thankYouTextView)::invoke)
    }

    private fun backToLobby() {
        // CLEAR_TOP clears the activities above an existing MainBottomNavActivity in the task.
        startActivity(Intent(this, MainBottomNavActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
    }
}
