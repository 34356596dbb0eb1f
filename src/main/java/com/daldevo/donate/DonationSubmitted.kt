/*
 * Builds the donation-submitted screen's outputs: a thank-you text combining the charity, the
 * user's name and available balance, plus the charity logo URL, with the done click passed
 * straight through as the return-to-lobby signal.
 */
package com.daldevo.donate

import android.app.Activity
import android.content.Intent
import app.rx.mapNonNull
import app.rx.pairWithLatest
import app.rx.withLatestMapped
import app.localization.StringResources
import com.daldevo.model.Charity
import com.daldevo.model.PayoutStatus
import com.daldevo.model.User
import io.reactivex.Flowable
import kotlin.Unit

fun createOutputs(
        charity: Flowable<Charity>,
        hqStrings: StringResources,
        doneButtonClick: Flowable<Unit>,
        payoutStatus: Flowable<PayoutStatus>,
        user: Flowable<User>
): DonationSubmittedViewModelOutputs {

    // Text is rebuilt only when charity emits, using the latest user and payout status; the
    // status's balance.balance.available is the amount shown.
    val thankYou = charity.pairWithLatest(user)
            .withLatestMapped(payoutStatus) { (selectedCharity, currentUser), status ->
                Triple(selectedCharity, currentUser, status)
            }
            .map { (charity, user, balance) ->
                hqStrings.thankYouDonate(user.username, balance.balance.available, charity.displayName)
            }

    // Charities without an icon URL produce no logo emission.
    val logoUrl = charity.mapNonNull { it.charityIconUrl }

    return DonationSubmittedViewModelOutputs(doneButtonClick, logoUrl, thankYou)
}

fun Activity.startDonationSubmittedActivity(charity: Charity) {
    val intent = Intent(this, DonationSubmittedActivity::class.java).apply {
        putExtra("charity", charity)
    }
    startActivity(intent)
}
