/*
 * Invoking with an Int state sets the held text view's visibility to that value.
 */
package com.daldevo.offair

import android.widget.TextView

internal class BadgeVisibilityBinder(
    private val view: TextView
) : (Int) -> Unit {
    override operator fun invoke(state: Int) { view.visibility = state }
}
