/*
 * Subscriber that writes each emitted Boolean to the wrapped button's enabled state.
 */
package com.daldevo.donate

import androidx.appcompat.widget.AppCompatButton

class DonateButtonEnabledSetter(private val button: AppCompatButton) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        button.isEnabled = p1
    }

}
