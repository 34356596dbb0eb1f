package optin.overlay

import com.daldevo.model.CallToAction
import com.daldevo.model.OptInPrompt
import jb.i_2

/**
 * Only the first call to action is used; an empty list throws NoSuchElementException.
 */
internal object CallToActionListMapper : i_2<OptInPrompt, CallToAction> {

    override fun apply(optInPrompt: OptInPrompt): CallToAction {
        return optInPrompt.callToActionList.first()
    }
}
