package optin.overlay

import com.daldevo.model.CallToAction
import com.daldevo.model.retrofit.OptInPreferenceBody
import jb.i_2

internal object OptInPreferenceBodyMapper : i_2<CallToAction, OptInPreferenceBody> {

    override fun apply(callToAction: CallToAction): OptInPreferenceBody {
        // The flag is always true, so this body only ever opts in.
        return OptInPreferenceBody(callToAction.key, true)
    }

}
