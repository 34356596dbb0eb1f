/*
 * Reduces an opt-in prompt to the first entry of its call-to-action list.
 */
package optin.overlay

import com.daldevo.model.CallToAction
import com.daldevo.model.OptInPrompt
import io.reactivex.functions.Function

internal object CallToActionListMapper : Function<OptInPrompt, CallToAction> {

    override fun apply(optInPrompt: OptInPrompt): CallToAction {
        // first() throws NoSuchElementException when the list is empty.
        return optInPrompt.callToActionList.first()
    }
}
