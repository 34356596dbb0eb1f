/*
 * Invoking with a CharSequence replaces the held AppCompatTextView's text with that value.
 */
package com.daldevo.offair

import androidx.appcompat.widget.AppCompatTextView

internal class TitleTextBinder(
    private val view: AppCompatTextView
) : (CharSequence) -> Unit {
    override operator fun invoke(text: CharSequence) { view.text = text }
}
