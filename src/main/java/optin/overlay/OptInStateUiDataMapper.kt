package optin.overlay

import com.daldevo.model.CallToAction
import jb.i_2

/**
 * Clickability follows isNotCurrentlyOptedIn, while the text follows isCurrentlyOptedIn.
 */
internal object OptInStateUiDataMapper : i_2<CallToAction, CallToActionUiData> {

    override fun apply(callToAction: CallToAction): CallToActionUiData {
        return CallToActionUiData(
            isClickable = callToAction.isNotCurrentlyOptedIn,
            text = if (callToAction.isCurrentlyOptedIn) {
                callToAction.optOutText
            } else {
                callToAction.optInText
            }
        )
    }

}
