package com.daldevo.game

import com.daldevo.hq.R
import com.daldevo.model.Question
import jb.i_2

// White if we have Question Media, light gray otherwise
object MediaColorMapper : i_2<Question, Int> {
    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun apply(it: Question) =
        if (it.questionMedia != null)
            R.color.white
        else
            R.color.light_gray

}
