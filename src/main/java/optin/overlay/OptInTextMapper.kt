/*
 * Takes the prompt's body text, using an empty string when it is null.
 */
package optin.overlay

import com.daldevo.model.OptInPrompt
import io.reactivex.functions.Function

internal object OptInTextMapper : Function<OptInPrompt, String> {

    override fun apply(optInPrompt: OptInPrompt): String {
        return optInPrompt.text.orEmpty()
    }
}
