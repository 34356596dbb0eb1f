/*
 * Turns a call to action paired with its game key into the analytic event for the prompt being
 * shown, carrying its opted-in flag and key.
 */
package optin.overlay

import analytics.AnalyticEvent
import com.daldevo.model.CallToAction
import io.reactivex.functions.Function

internal object AnalyticsEventMapper : Function<Pair<CallToAction, String>, AnalyticEvent> {

    override fun apply(callToActionAndGameKey: Pair<CallToAction, String>): AnalyticEvent {
        val (callToAction, gameKey) = callToActionAndGameKey

        return AnalyticEvent.gameOptSetShown(
            gameKey,
            callToAction.isCurrentlyOptedIn,
            callToAction.key
        )
    }

}
