/*
 * Turns asterisk-wrapped text into bold spans and removes the asterisks; an asterisk without a
 * partner stays as written.
 */
package com.daldevo.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Range

import java.util.regex.Pattern

object MarkdownUtils {
  private val asteriskRegex = Regex("\\*([^*]*)\\*")

  fun bolded(string: String): Spannable {
    val ssb = SpannableStringBuilder(string)
    val matcher = Pattern.compile(asteriskRegex.pattern).matcher(string)
    val spanRangeList = mutableListOf<Range<Int>>().apply {
      while (matcher.find()) {
        add(Range(matcher.start(), matcher.end()))
        // The span first covers both asterisks, and deleting them later shrinks it to the inner
        // text: "a *b* c" becomes "a b c" with only b bold.
        ssb.setSpan(StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), 0)
      }
    }.reversed()
    // Remove the asterisks from the last match backwards so earlier offsets stay valid
    for (range in spanRangeList) {
      // The closing asterisk is deleted first, so range.lower still points at the opening one.
      ssb.delete(range.upper - 1, range.upper)
      ssb.delete(range.lower, range.lower + 1)
    }
    return ssb
  }
}
