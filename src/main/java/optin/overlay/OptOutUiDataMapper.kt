package optin.overlay

import com.daldevo.model.CallToAction
import jb.i_2

/**
 * Final state after a confirmed update: the button is disabled, the spinner is hidden and the text
 * is opt-out.
 */
internal object OptOutUiDataMapper : i_2<CallToAction, CallToActionUiData> {

    override fun apply(callToAction: CallToAction): CallToActionUiData {
        return CallToActionUiData(
            isClickable = false,
            text = callToAction.optOutText
        )
    }

}
