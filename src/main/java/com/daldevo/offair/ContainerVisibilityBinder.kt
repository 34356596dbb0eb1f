/*
 * Each invocation writes its Int state directly to the held ConstraintLayout's visibility.
 */
package com.daldevo.offair

import androidx.constraintlayout.widget.ConstraintLayout

internal class ContainerVisibilityBinder(
    private val layout: ConstraintLayout
) : (Int) -> Unit {
    override operator fun invoke(state: Int) { layout.visibility = state }
}
