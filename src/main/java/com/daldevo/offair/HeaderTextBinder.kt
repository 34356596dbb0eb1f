/*
 * Invoking with a CharSequence replaces the held text view's text with it.
 */
package com.daldevo.offair

import android.widget.TextView

internal class HeaderTextBinder(
    private val view: TextView
) : (CharSequence) -> Unit {
    override operator fun invoke(text: CharSequence) { view.text = text }
}
