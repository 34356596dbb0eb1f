/*
 * Invoking with an Int calls the layout's setVisibility with that value.
 */
package com.daldevo.words

import androidx.constraintlayout.widget.ConstraintLayout

internal class ConstraintLayoutVisibilityAdapter(
    layout: ConstraintLayout
) : Function1<Int, Unit> by layout::setVisibility
