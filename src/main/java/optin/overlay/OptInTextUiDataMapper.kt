/*
 * Pending state after a click: the button is disabled and the progress bar is visible, while the
 * opt-in label stays as the request runs.
 */
package optin.overlay

import android.view.View
import com.daldevo.model.CallToAction
import io.reactivex.functions.Function

internal object OptInTextUiDataMapper : Function<CallToAction, CallToActionUiData> {

    override fun apply(callToAction: CallToAction): CallToActionUiData {
        return CallToActionUiData(
            isClickable = false,
            progressVisibility = View.VISIBLE,
            text = callToAction.optInText
        )
    }

}
