/*
 * Sets the held button's visibility to each Int state it is invoked with.
 */
package com.daldevo.offair

import android.widget.Button

internal class ButtonVisibilityBinder(
    private val view: Button
) : (Int) -> Unit {
    override operator fun invoke(state: Int) { view.visibility = state }
}
