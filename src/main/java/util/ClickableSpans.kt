package util

import android.text.Spannable

/** Sets the span that span() makes over the first place clickText stands in text. */
fun applyClickableSpan(text: Spannable, clickText: String, span: () -> Any) {
    val start = text.indexOf(clickText)
    if (start < 0) return
    text.setSpan(span(), start, start + clickText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
