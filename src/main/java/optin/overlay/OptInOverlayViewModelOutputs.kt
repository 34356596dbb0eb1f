package optin.overlay

import analytics.AnalyticEvent

/**
 * One stream per view concern; the view subscribes to each one in its init.
 */
@Suppress("CanBeParameter")
internal data class OptInOverlayViewModelOutputs(
    val animateIn: db.f_2<Unit>,
    val animateOut: db.f_2<Unit>,
    val bodyText: db.f_2<String>,
    val callToActionUiData: db.f_2<CallToActionUiData>,
    val enqueueAnalyticsEvent: db.f_2<AnalyticEvent>,
    val imageUrl: db.f_2<String>
)
