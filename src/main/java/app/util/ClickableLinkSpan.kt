/*
 * Clickable text span that colours its text from a colour resource, optionally bold and
 * underlined, and hands each tap to the onClick lambda.
 */
package app.util

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ClickableLinkSpan(
    private val context: Context,
    @ColorRes private val colorRes: Int,
    private val bold: Boolean = true,
    private val underlined: Boolean = true,
    private val onClick: (View) -> Unit
) : ClickableSpan() {

    /**
     * Only the enabled styles are applied; a false flag leaves the paint's typeface or underline
     * setting as it was.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, colorRes)
        if (bold) ds.typeface = Typeface.DEFAULT_BOLD
        if (underlined) ds.isUnderlineText = true
    }

    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }

}
