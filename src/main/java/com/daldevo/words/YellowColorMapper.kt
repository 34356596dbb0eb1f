package com.daldevo.words

import com.daldevo.hq.R
import io.reactivex.functions.Function

/**
 * Returns a colour resource id, not a resolved colour value; input is ignored.
 */
object YellowColorMapper : Function<Unit, Int> {
    override fun apply(Unit: Unit): Int = R.color.words_yellow
}
