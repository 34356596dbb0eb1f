/*
 * Invoking with an Int state sets the held ConstraintLayout's visibility to that value, passed
 * through unchanged.
 */
package com.daldevo.offair

import androidx.constraintlayout.widget.ConstraintLayout

internal class FooterPanelVisibilityBinder(
    private val layout: ConstraintLayout
) : (Int) -> Unit {
    override operator fun invoke(state: Int) { layout.visibility = state }
}
