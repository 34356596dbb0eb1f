/*
 * Turns accept clicks into acceptTerms requests and derives the screen's outputs from the response
 * stream. A successful response finishes the screen with RESULT_OK, and the button and progress
 * bar swap visibility while a request is pending.
 */
package com.daldevo.about.termsacceptance

import android.app.Activity
import android.view.View
import com.daldevo.about.webview.AboutWebViewType
import com.daldevo.network.ApiService
import app.rx.pairWithLatest
import io.reactivex.Flowable
import retrofit2.Response
import app.util.NetworkConstants.ERROR_400_RESPONSE
import app.util.Preconditions.unsafeCast

fun create(
    acceptanceClicked: Flowable<Unit>,
    api: ApiService,
    termsVersion: Flowable<String>
): TermsAcceptanceViewModelOutputs {
    val url = Flowable.just(AboutWebViewType.TermsOfUse.url)
    // Each click sends the acceptance for the latest terms version
    val acceptanceResult: Flowable<Response<Unit>> = acceptanceClicked
        .pairWithLatest(termsVersion)
        .switchMap { api.acceptTerms(it.second).onErrorReturnItem(unsafeCast(ERROR_400_RESPONSE)) }
        .share()
    // share() lets the three streams below use one response stream, so each click sends one
    // request, and switchMap drops a pending request when a newer click arrives. Only responses
    // with isSuccessful true finish the screen.
    val finishActivity: Flowable<Int> = acceptanceResult
        .filter(Response<Unit>::isSuccessful)
        .map({ Activity.RESULT_OK })
    // The button hides on click and reappears when any response arrives, successful or not, while
    // the progress bar does the opposite.
    val acceptanceButtonVisibility = Flowable.merge(
        acceptanceClicked.map({ View.INVISIBLE }),
        acceptanceResult.map({ View.VISIBLE })
    )
    val acceptanceProgressVisibility = Flowable.merge(
        acceptanceClicked.map({ View.VISIBLE }),
        acceptanceResult.map({ View.GONE })
    )
    return TermsAcceptanceViewModelOutputs(
            acceptanceButtonVisibility,
            acceptanceProgressVisibility,
            finishActivity,
            url
    )
}
