/*
 * Sets the wrapped TextView's text to each tip amount label it receives.
 */
package com.daldevo.jokes

import android.widget.TextView

class TipAmountTextBinder(private val view: TextView) : (CharSequence) -> Unit {
    override fun invoke(label: CharSequence) {
        view.text = label
    }
}
