/*
 * Each invocation writes its Int state to the held LinearLayout's visibility.
 */
package com.daldevo.offair

import android.widget.LinearLayout

internal class ContentLayoutVisibilityBinder(
    private val layout: LinearLayout
) : (Int) -> Unit {
    override operator fun invoke(state: Int) { layout.visibility = state }
}
