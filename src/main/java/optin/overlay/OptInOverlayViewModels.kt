package optin.overlay

import analytics.AnalyticEvent
import app.raltefen.delayBy
import app.raltefen.discardValues
import app.raltefen.mapNonNull
import app.raltefen.pairWithLatest
import app.raltefen.timerUnit
import app.raltefen.withLatestValue
import app.util.Milliseconds
import app.util.NetworkConstants
import app.util.Preconditions
import com.daldevo.model.OptInPrompt
import com.daldevo.network.ApiService

/**
 * The scheduler times both the pre-request delay and the automatic dismissal.
 */
internal fun createOutputs(
    authedApiService: ApiService,
    gameKey: io.reactivex.Flowable<String>,
    callToActionClicked: io.reactivex.Flowable<Unit>,
    optIn: io.reactivex.Flowable<OptInPrompt>,
    scheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.a()
): OptInOverlayViewModelOutputs {
    val optInText = optIn.y0(OptInTextMapper)

    val callToActionList = optIn.y0(CallToActionListMapper)

    val randomDelay = optIn.y0(RandomDelayMapper)

    // Each click keeps only the latest prompt and the delay drawn for it; the Unit is ignored.
    val optInWithDelay = callToActionClicked.O1(
        optIn,
        randomDelay,
        io.reactivex.functions.Function3<Unit, OptInPrompt, Milliseconds, Pair<OptInPrompt, Milliseconds>> { unit, optInPrompt, delay ->
            Pair(optInPrompt, delay)
        }
    )

    val optInCompleted = optInWithDelay
        .r1 { optInPromptWithDelay ->
            val (optInPrompt, delay) = optInPromptWithDelay

            // Only the first call to action is sent; an empty list throws here.
            val justFirst = io.reactivex.Flowable.x0(optInPrompt.callToActionList.first())

            justFirst
                .delayBy(delay.millis, scheduler)
                .y0(OptInPreferenceBodyMapper)
                .r1 { body ->
                    authedApiService.updateOptInPreferences(body)
                        .R0(Preconditions.unsafeCast(NetworkConstants.ERROR_400_RESPONSE))
                }
                .mapNonNull(ResponseBodyExtractor)
                .y0(OptInStateMapper)
        }
        .e1()

    // Button state has three sources: pending after a click, the prompt's own state, and opt-out
    // text once the server confirms.
    val callToActionUiData = io.reactivex.Flowable.C0<CallToActionUiData>(
        callToActionClicked.withLatestValue(callToActionList)
            .y0(OptInTextUiDataMapper),

        callToActionList
            .y0(OptInStateUiDataMapper),

        optInCompleted
            .y0(OptOutUiDataMapper)
    )

    val animateOut = optIn.r1 {
        val durationMs = it.durationMs
        timerUnit(durationMs, scheduler).y1(optIn)
    }

    val imageUrl = optIn.mapNonNull(ImageUrlExtractor)

    val modalShownAnalytic = callToActionList.pairWithLatest(gameKey)
        .y0(AnalyticsEventMapper)

    val optInCompletedAnalytic = dc.d_2.a(optInCompleted, gameKey)
        .y0(OptInCompletedAnalyticsMapper)

    val animateIn = optIn.discardValues()

    val enqueueAnalyticsEvent = io.reactivex.Flowable.B0<AnalyticEvent>(modalShownAnalytic, optInCompletedAnalytic)

    return OptInOverlayViewModelOutputs(
        bodyText = optInText,
        animateIn = animateIn,
        animateOut = animateOut,
        imageUrl = imageUrl,
        callToActionUiData = callToActionUiData,
        enqueueAnalyticsEvent = enqueueAnalyticsEvent
    )
}
