/*
 * Reports a settings opt-in toggle as one analytics event through the injected dispatcher.
 */
package app.friends.settings

import analytics.AnalyticEvent
import analytics.EventDispatcher
import javax.inject.Inject

class AnalyticsOptionTracker @Inject constructor(
    private val analyticEventConsumers: EventDispatcher
) {

    /**
     * Both values go into the event's map as strings, so isOptIn becomes "true" or "false".
     */
    fun trackOptToggle(optKey: String, isOptIn: Boolean) {
        analyticEventConsumers.track(
            AnalyticEvent(
                "settings_optSet_toggled",
                mapOf(
                    "option" to optKey,
                    "isOptIn" to isOptIn.toString()
                )
            )
        )
    }
}
