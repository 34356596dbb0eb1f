/*
 * Subscriber that assigns each emitted Int to the button's visibility, expecting View constants
 * such as VISIBLE or GONE.
 */
package com.daldevo.donate

import androidx.appcompat.widget.AppCompatButton

class DonateButtonVisibilitySetter(private val donateButton: AppCompatButton) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        donateButton.visibility = p1
    }
}
