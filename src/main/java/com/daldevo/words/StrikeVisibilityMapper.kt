package com.daldevo.words

import android.view.View
import jb.i_2

object StrikeVisibilityMapper : i_2<Int, Int> {
    /**
     * Zero or negative counts give GONE, which also frees the view's layout space.
     */
    override fun apply(strike: Int): Int =
        if (strike > 0) View.VISIBLE else View.GONE
}
