/*
 * Converts a server opt-in response to a CallToAction, treating a null opted-in flag as false and
 * a null key or text as an empty string.
 */
package optin.overlay

import com.daldevo.model.CallToAction
import com.daldevo.model.retrofit.OptInResponse
import io.reactivex.functions.Function

internal object OptInStateMapper : Function<OptInResponse, CallToAction> {

    override fun apply(optInResponse: OptInResponse): CallToAction {
        return CallToAction(
            optInResponse.isCurrentlyOptedIn == true,
            optInResponse.key.orEmpty(),
            optInResponse.optInText.orEmpty(),
            optInResponse.optOutText.orEmpty()
        )
    }

}
