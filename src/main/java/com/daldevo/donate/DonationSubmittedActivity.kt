package com.daldevo.donate

import android.content.Intent
import android.os.Bundle
import com.daldevo.jokes.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.userInjector
import com.daldevo.MainBottomNavActivity
import com.daldevo.hq.R
import com.daldevo.model.Charity
import raltefen.takeUntilActivityDestroy
import kotlinx.android.synthetic.main.activity_donation_submitted.*
import app.util.clicks

class DonationSubmittedActivity : BaseInjectedActivity<ActivityComponent>() {

    /**
     * Finishes this screen, then also opens the lobby, so back lands in the lobby rather than the
     * donate form.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        backToLobby()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_donation_submitted)
        setSupportActionBar(donationToolbar)

        // Null when the intent carries no "charity" extra; it is passed on unchecked.
        val charity = intent.getParcelableExtra<Charity>("charity")
        val analytics = analytics
        val backToLobbyClicked = doneButton.clicks()
        val payoutStatusRepository = userInjector().payoutStatusRepository
        val payoutStatus = payoutStatusRepository.payoutStatusFlowable
        val userRepository = userRepository
        // The user is read once, when the screen is created.
        val user = userRepository.get()

        val onDonationSubmittedActivityOutputs = createOutputs(io.reactivex.Flowable.x0(charity), analytics, backToLobbyClicked, payoutStatus, user)
        onDonationSubmittedActivityOutputs.backToLobby.takeUntilActivityDestroy(this).j1 { backToLobby() }
        onDonationSubmittedActivityOutputs.charityLogoUrl.takeUntilActivityDestroy(this).j1 { t ->
            picasso.load(t).into(charityLogoView)
        }
        onDonationSubmittedActivityOutputs.submittedText.takeUntilActivityDestroy(this)
                .j1(ThankYouTextSetter(thankYouTextView))
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing MainBottomNavActivity in
     * the task; without it a new lobby is stacked on top.
     */
    private fun backToLobby() {
        startActivity(Intent(this, MainBottomNavActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
    }
}
