/*
 * Builds the request body for a call to action: its key with the flag fixed to true, so every
 * request opts in.
 */
package optin.overlay

import com.daldevo.model.CallToAction
import com.daldevo.model.retrofit.OptInPreferenceBody
import io.reactivex.functions.Function

internal object OptInPreferenceBodyMapper : Function<CallToAction, OptInPreferenceBody> {

    override fun apply(callToAction: CallToAction): OptInPreferenceBody {
        return OptInPreferenceBody(callToAction.key, true)
    }

}
