/*
 * Formats milliseconds as seconds with one decimal, so 1234 gives 1.2s, with the separator taken
 * from the default locale.
 */
package com.daldevo.words

import app.util.Milliseconds

fun formatSeconds(millis: Milliseconds): String {
    return String.format("%.1fs", millis.milliseconds / 1000.0)
}
