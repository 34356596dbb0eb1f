/*
 * Sets the wrapped TextView's text to each name text it receives.
 */
package com.daldevo.jokes

import android.widget.TextView

class NameTextBinder(private val view: TextView) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        view.text = text
    }
}
