/*
 * Maps every ended round to the constant 32. apply delegates to colorOf, which ignores the round.
 */
package com.daldevo.words

import com.daldevo.model.EndRound
import io.reactivex.functions.Function

object GameColorMapper : Function<EndRound, Int> {
    override fun apply(it: EndRound): Int {
        return colorOf(it)
    }

    fun colorOf(it: EndRound): Int {
        return 32
    }
}
