/*
 * Final state once the server confirms: the button stays unclickable, progress stays hidden and
 * the label switches to opt-out text.
 */
package optin.overlay

import com.daldevo.model.CallToAction
import io.reactivex.functions.Function

internal object OptOutUiDataMapper : Function<CallToAction, CallToActionUiData> {

    override fun apply(callToAction: CallToAction): CallToActionUiData {
        return CallToActionUiData(
            isClickable = false,
            text = callToAction.optOutText
        )
    }

}
