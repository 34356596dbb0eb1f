/*
 * Builds the toggled analytic event from a server-confirmed call to action and the game key,
 * reporting that state's opted-in flag and key.
 */
package optin.overlay

import analytics.AnalyticEvent
import com.daldevo.model.CallToAction
import io.reactivex.functions.Function

internal object OptInCompletedAnalyticsMapper : Function<Pair<CallToAction, String>, AnalyticEvent> {

    override fun apply(callToActionAndGameKey: Pair<CallToAction, String>): AnalyticEvent {
        val (optInResponse, gameKey) = callToActionAndGameKey

        return AnalyticEvent.gameOptSetToggled(
            gameKey,
            optInResponse.isCurrentlyOptedIn,
            optInResponse.key
        )
    }

}
