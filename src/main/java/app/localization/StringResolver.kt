/*
 * Resolves a string resource by name, optionally suffixed by quantity, falls back to a default
 * when lookup fails, then fills "%{name}" placeholders.
 */
package app.localization

import android.content.Context
import android.content.res.Resources

object StringResolver {
    @JvmStatic
    fun getPluralString(
        key: String,
        defaultValue: String,
        quantity: Int?,
        substitutions: Map<String, String>,
        context: Context
    ): String {
        // A null quantity keeps the bare key, while key "items" with quantity 4 becomes
        // "items_few".
        val resourceKey = if (quantity != null) key + pluralSuffix(quantity) else key
        val res = context.resources
        val resId = res.getIdentifier(resourceKey, "string", context.packageName)
        // An unknown name yields id 0, whose lookup throws NotFoundException, so defaultValue is
        // returned.
        val raw = try {
            res.getString(resId)
        } catch (e: Resources.NotFoundException) {
            defaultValue
        }
        return applyPlaceholders(raw, substitutions)
    }

    // Replaces every "%{name}" in the text with its value.
    private fun applyPlaceholders(text: String, substitutions: Map<String, String>): String {
        var result = text
        for ((name, value) in substitutions) {
            val placeholder = "%{$name}"
            result = result.replace(placeholder, value)
        }
        return result
    }

    /**
     * Negative counts fall through to "_many".
     */
    private fun pluralSuffix(count: Int): String = when (count) {
        0 -> "_zero"
        1 -> "_one"
        2 -> "_two"
        in 3..5 -> "_few"
        else -> "_many"
    }
}
