/*
 * Subscriber that applies each emitted ColorStateList as the button's text color;
 * DonateFormActivity builds that list from a color resource.
 */
package com.daldevo.donate

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatButton

class DonateButtonTextColorSetter(private val donateButton: AppCompatButton) : Function1<ColorStateList, Unit> {
    override fun invoke(colors: ColorStateList) {
        donateButton.setTextColor(colors)
    }

}
