/*
 * Checks that an email is non-blank and that its trimmed text matches Android's address pattern.
 */
package app.util

import android.util.Patterns

object EmailValidator {

    fun isValidEmail(email: String): Boolean =
        !email.isBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

}
