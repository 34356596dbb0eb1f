/*
 * Holds the three streams the donation-submitted screen observes: lobby navigation, logo URL and
 * thank-you text.
 */
package com.daldevo.donate

import io.reactivex.Flowable
import kotlin.Unit

data class DonationSubmittedViewModelOutputs(
        val backToLobby: Flowable<Unit>,
        val charityLogoUrl: Flowable<String>,
        val submittedText: Flowable<String>
)
