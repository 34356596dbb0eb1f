package com.daldevo.game

import com.daldevo.hq.R
import com.daldevo.model.Question
import io.reactivex.functions.Function

// White if we have Question Media, light gray otherwise
object MediaColorMapper : Function<Question, Int> {
    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun apply(it: Question) =
        if (it.questionMedia != null)
            R.color.white
        else
            R.color.light_gray

}
