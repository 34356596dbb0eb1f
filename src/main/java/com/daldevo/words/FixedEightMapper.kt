/*
 * Maps any EndRound, whatever its fields, to the constant 8.
 */
package com.daldevo.words

import com.daldevo.model.EndRound
import io.reactivex.functions.Function

object FixedEightMapper : Function<EndRound, Int> {
    override fun apply(it: EndRound): Int = 8
}
