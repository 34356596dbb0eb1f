/*
 * Each invoke passes the visibility Int unchanged to the bound layout.
 */
package com.daldevo.words

import androidx.constraintlayout.widget.ConstraintLayout

internal class ConstraintLayoutVisibilitySetter(
    layout: ConstraintLayout
): Function1<Int, Unit> by layout::setVisibility
