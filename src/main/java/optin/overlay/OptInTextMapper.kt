package optin.overlay

import com.daldevo.model.OptInPrompt
import jb.i_2

/**
 * The overlay body text, taken unchanged from the prompt.
 */
internal object OptInTextMapper : i_2<OptInPrompt, String> {

    override fun apply(optInPrompt: OptInPrompt): String {
        return optInPrompt.text
    }
}
