/*
 * Maps each Unit signal to the R.color.hq_red color resource id.
 */
package com.daldevo.words

import com.daldevo.hq.R
import io.reactivex.functions.Function

object RedColorMapper : Function<Unit, Int> {
    override fun apply(Unit: Unit): Int = R.color.hq_red
}
