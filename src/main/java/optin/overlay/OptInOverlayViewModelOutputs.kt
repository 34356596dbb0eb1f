/*
 * Groups the six streams that createOutputs returns and the overlay view subscribes to: showing,
 * hiding, body text, button state, analytics and image.
 */
package optin.overlay

import analytics.AnalyticEvent

@Suppress("CanBeParameter")
internal data class OptInOverlayViewModelOutputs(
    val animateIn: io.reactivex.Flowable<Unit>,
    val animateOut: io.reactivex.Flowable<Unit>,
    val bodyText: io.reactivex.Flowable<String>,
    val callToActionUiData: io.reactivex.Flowable<CallToActionUiData>,
    val enqueueAnalyticsEvent: io.reactivex.Flowable<AnalyticEvent>,
    val imageUrl: io.reactivex.Flowable<String>
)
