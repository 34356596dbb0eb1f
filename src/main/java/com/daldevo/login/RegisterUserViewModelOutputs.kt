/*
 * Holds the streams a registration screen subscribes to, as produced by
 * RegisterUserViewModel.create, where each Int value is an Android View visibility constant. The
 * fields are filled positionally, so reordering parameters changes which stream lands in each
 * field.
 */
package com.daldevo.login

import analytics.AnalyticEvent
import com.daldevo.model.Account
import io.reactivex.Flowable

data class RegisterUserViewModelOutputs(
    val clearUsernameDrawables: Flowable<Unit>,
    val nextButtonIsEnabled: Flowable<Boolean>,
    val reportAnalyticEvent: Flowable<AnalyticEvent>,
    val reportApiError: Flowable<String>,
    val setRetryModalVisibility: Flowable<Int>,
    val showRegistrationError: Flowable<String>,
    val showUsernameAcceptedIcon: Flowable<Unit>,
    val showUsernameRejectedIcon: Flowable<Unit>,
    val startReferralsActivity: Flowable<Account>,
    val usernameCheckProgressVisibility: Flowable<Int>,
    val usernameTooltipButtonVisibility: Flowable<Int>
)
