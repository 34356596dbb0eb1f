/*
 * Subscriber that replaces the TextView's text with each emitted CharSequence.
 */
package com.daldevo.donate

import android.widget.TextView

class ThankYouTextSetter(private val thankYouTextView: TextView) : Function1<CharSequence, Unit> {

    override fun invoke(p1: CharSequence) {
        thankYouTextView.text = p1
    }

}
