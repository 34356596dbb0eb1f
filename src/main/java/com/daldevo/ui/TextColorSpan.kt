/*
 * Span that paints covered text in a mutable color, read again whenever the text is redrawn.
 */
package com.daldevo.ui

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class TextColorSpan(private var color: Int) : CharacterStyle(), UpdateAppearance {

    fun setColor(color: Int) {
        this.color = color
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = color
    }
}
