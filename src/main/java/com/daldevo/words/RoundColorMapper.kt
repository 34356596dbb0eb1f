/*
 * Returns the words_yellow colour resource for every started round. apply delegates to colorOf,
 * which ignores the round.
 */
package com.daldevo.words

import com.daldevo.hq.R
import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object RoundColorMapper : Function<StartRound, Int> {
    override fun apply(it: StartRound): Int {
        return colorOf(it)
    }

    fun colorOf(it: StartRound): Int {
        return R.color.words_yellow
    }
}
