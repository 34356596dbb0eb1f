/*
 * Returns the prompt's image URL, or null when it is null or blank.
 */
package optin.overlay

import com.daldevo.model.OptInPrompt

object ImageUrlExtractor : (OptInPrompt) -> String? {

    override fun invoke(prompt: OptInPrompt): String? {
        return prompt.image.takeUnless { it.isNullOrBlank() }
    }
}
