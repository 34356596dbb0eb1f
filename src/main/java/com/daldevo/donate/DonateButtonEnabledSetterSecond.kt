/*
 * Works like DonateButtonEnabledSetter: each emitted Boolean becomes the button's enabled flag.
 */
package com.daldevo.donate

import androidx.appcompat.widget.AppCompatButton

class DonateButtonEnabledSetterSecond(private val donateButton: AppCompatButton) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        donateButton.isEnabled = p1
    }
}
