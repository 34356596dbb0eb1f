/*
 * Builds the overlay's behaviour as Rx streams from a prompt stream, a click stream and the game
 * key. A click is paired with the latest prompt and a random delay. After that delay, the prompt's
 * first call to action is sent to the server as an opt-in request. The response drives the button
 * state and a toggled analytic. Each prompt also shows the overlay, sets its text and image, and
 * emits a shown analytic. It also starts a timer that hides the overlay.
 */
package optin.overlay

import analytics.AnalyticEvent
import app.rx.delayBy
import app.rx.discardValues
import app.rx.mapNonNull
import app.rx.pairWithLatest
import app.rx.timerUnit
import app.rx.withLatestValue
import app.util.Milliseconds
import app.util.NetworkConstants
import app.util.Preconditions
import com.daldevo.model.OptInPrompt
import com.daldevo.network.ApiService
import io.reactivex.rxkotlin.withLatestFrom

internal fun createOutputs(
    authedApiService: ApiService,
    gameKey: io.reactivex.Flowable<String>,
    callToActionClicked: io.reactivex.Flowable<Unit>,
    optIn: io.reactivex.Flowable<OptInPrompt>,
    scheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.computation()
): OptInOverlayViewModelOutputs {
    val optInText = optIn.map(OptInTextMapper)

    val callToActionList = optIn.map(CallToActionListMapper)

    val randomDelay = optIn.map(RandomDelayMapper)

    // Only clicks drive this stream; withLatestFrom drops any click that comes before both optIn
    // and randomDelay have emitted.
    val optInWithDelay = callToActionClicked.withLatestFrom(
        optIn,
        randomDelay,
        io.reactivex.functions.Function3<Unit, OptInPrompt, Milliseconds, Pair<OptInPrompt, Milliseconds>> { unit, optInPrompt, delay ->
            Pair(optInPrompt, delay)
        }
    )

    // switchMap means a newer click disposes the previous delayed or in-flight request. share()
    // lets optInCompleted and optInFailed read one request per click instead of each calling the
    // server.
    val optInResponses = optInWithDelay
        .switchMap { optInPromptWithDelay ->
            val (optInPrompt, delay) = optInPromptWithDelay

            val justFirst = io.reactivex.Flowable.just(optInPrompt.callToActionList.first())

            justFirst
                .delayBy(delay, scheduler)
                .map(OptInPreferenceBodyMapper)
                .switchMap { body ->
                    authedApiService.updateOptInPreferences(body)
                        .onErrorReturnItem(Preconditions.unsafeCast(NetworkConstants.ERROR_400_RESPONSE))
                }
        }
        .share()

    // Only responses with a body become a CallToAction, which feeds both the opt-out label and the
    // toggled analytic.
    val optInCompleted = optInResponses
        .mapNonNull(ResponseBodyExtractor)
        .map(OptInStateMapper)

    // A failed request has no body; it puts the button back in the prompt's own state, so it can
    // be tapped again.
    val optInFailed = optInResponses.filter { it.body() == null }

    // Button state has three sources: pending after a click, the prompt's own state (also after a
    // failed request), and opt-out text once the server confirms.
    val callToActionUiData = io.reactivex.Flowable.merge<CallToActionUiData>(
        callToActionClicked.withLatestValue(callToActionList)
            .map(OptInTextUiDataMapper),

        callToActionList
            .map(OptInStateUiDataMapper),

        optInFailed.withLatestValue(callToActionList)
            .map(OptInStateUiDataMapper),

        optInCompleted
            .map(OptOutUiDataMapper)
    )

    // switchMap cancels the previous timer, so the overlay hides durationMs after the latest
    // prompt: prompts at 0 and 3000 ms, each lasting 5000 ms, hide it at 8000 ms.
    val animateOut = optIn.switchMap {
        val durationMs = it.durationMs
        timerUnit(durationMs, scheduler).takeUntil(optIn)
    }

    val imageUrl = optIn.mapNonNull(ImageUrlExtractor)

    val modalShownAnalytic = callToActionList.pairWithLatest(gameKey)
        .map(AnalyticsEventMapper)

    // Toggled analytics come only from server-confirmed states, never from the clicks themselves.
    val optInCompletedAnalytic = optInCompleted.withLatestFrom(gameKey)
        .map(OptInCompletedAnalyticsMapper)

    // Every prompt emission, not just the first, asks the view to attach the overlay.
    val animateIn = optIn.discardValues()

    val enqueueAnalyticsEvent = io.reactivex.Flowable.merge<AnalyticEvent>(modalShownAnalytic, optInCompletedAnalytic)

    return OptInOverlayViewModelOutputs(
        bodyText = optInText,
        animateIn = animateIn,
        animateOut = animateOut,
        imageUrl = imageUrl,
        callToActionUiData = callToActionUiData,
        enqueueAnalyticsEvent = enqueueAnalyticsEvent
    )
}
