package app.util

import android.util.Patterns

/** URL checks: a non-blank string that matches a web address is valid. */
object UrlUtils {
    @JvmStatic
    fun isValidUrl(url: String?): Boolean = !url.isNullOrBlank() && Patterns.WEB_URL.matcher(url).matches()

    @JvmStatic
    fun isValid(url: String?): Boolean = isValidUrl(url)
}

val String?.isValidUrl: Boolean get() = UrlUtils.isValidUrl(this)

fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()
