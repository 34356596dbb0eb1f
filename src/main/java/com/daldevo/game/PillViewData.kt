/*
 * Describes a pill badge's color, icon, text and visibility, defaulting to purple with no icon or
 * text; DEFAULT and SMALL differ only in SMALL's extra INVISIBLE argument.
 */
package com.daldevo.game

import com.daldevo.hq.R
import app.util.VisibilityState

data class PillViewData(
    val color: Int = R.color.hq_purple,
    val icon: PillIcon = PillIcon.NONE,
    val text: String = "",
    val visibilityState: VisibilityState
) {
    companion object {
        val DEFAULT: PillViewData = PillViewData(visibilityState = VisibilityState(false, true))
        val SMALL: PillViewData = PillViewData(visibilityState = VisibilityState(false, true, android.view.View.INVISIBLE))
    }

    enum class PillIcon {
        CHECKMARK,
        X,
        NONE
    }
}
