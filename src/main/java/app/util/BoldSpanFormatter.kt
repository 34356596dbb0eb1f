/*
 * Turns text wrapped in single asterisks into bold spans and drops the asterisks. Each match's
 * range is recorded while its span is applied, and the markers are then deleted in reverse order.
 */
package app.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Range
import java.util.regex.Pattern

object BoldSpanFormatter {


    /**
     * Matches an opening asterisk, any run of non-asterisk characters, and a closing asterisk, so
     * "*a*" matches from 0 to 3.
     */
    private val boldPattern = Regex("\\*([^*]*)\\*")

    fun applyBoldMarkup(string: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(string)
        val matcher = Pattern.compile(boldPattern.pattern).matcher(string)
        val indices = mutableListOf<Range<Int>>()
        while (matcher.find()) {
            indices += Range(matcher.start(), matcher.end())
            builder.setSpan(StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), 0)
        }
        // remove the asterisks from the end backwards so earlier indices stay valid
        for (range in indices.reversed()) {
            // The closing asterisk goes first so the opening index is unchanged: for range 0..3
            // this deletes index 2, then index 0.
            builder.delete(range.upper - 1, range.upper)
            builder.delete(range.lower, range.lower + 1)
        }
        return builder
    }

}
