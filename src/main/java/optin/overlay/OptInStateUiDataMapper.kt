/*
 * Labels the button by the opted-in flag, using opt-out text when opted in and opt-in text
 * otherwise. Clickability comes from isNotCurrentlyOptedIn, and the progress bar stays GONE.
 */
package optin.overlay

import com.daldevo.model.CallToAction
import io.reactivex.functions.Function

internal object OptInStateUiDataMapper : Function<CallToAction, CallToActionUiData> {

    override fun apply(callToAction: CallToAction): CallToActionUiData {
        return CallToActionUiData(
            isClickable = callToAction.isNotCurrentlyOptedIn(),
            text = if (callToAction.isCurrentlyOptedIn) {
                callToAction.optOutText
            } else {
                callToAction.optInText
            }
        )
    }

}
