/*
 * Writes each countdown text it receives into the wrapped TextView.
 */
package com.daldevo.jokes

import android.widget.TextView

class CountDownTextBinder(private val view: TextView) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        view.text = text
    }
}
