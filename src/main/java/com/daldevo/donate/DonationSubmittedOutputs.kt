package com.daldevo.donate

import io.reactivex.Observable
import kotlin.Unit

/**
 * charityLogoUrl only emits non-null URLs.
 */
data class DonationSubmittedViewModelOutputs(
        val backToLobby: Observable<Unit>,
        val charityLogoUrl: Observable<String>,
        val submittedText: Observable<String>
)
