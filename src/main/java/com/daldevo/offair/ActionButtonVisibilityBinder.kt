/*
 * Sets the held button's visibility to each Int state passed in when invoked.
 */
package com.daldevo.offair

import android.widget.Button

internal class ActionButtonVisibilityBinder(
    private val button: Button
) : (Int) -> Unit {
    override operator fun invoke(state: Int) { button.visibility = state }
}
