/*
 * Turns a ConstraintLayout's setVisibility into a function of one Int.
 */
package com.daldevo.words

import androidx.constraintlayout.widget.ConstraintLayout

internal class ConstraintLayoutVisibilityBinder(
    layout: ConstraintLayout
): Function1<Int, Unit> by layout::setVisibility
