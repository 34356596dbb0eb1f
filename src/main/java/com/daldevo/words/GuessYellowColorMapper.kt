/*
 * Returns the words_yellow colour resource for every guess response. apply delegates to colorOf,
 * which ignores its argument.
 */
package com.daldevo.words

import com.daldevo.hq.R
import com.daldevo.model.GuessResponse
import io.reactivex.functions.Function

object GuessYellowColorMapper: Function<GuessResponse, Int> {
    override fun apply(it: GuessResponse): Int {
        return colorOf(it)
    }

    fun colorOf(x: GuessResponse): Int {
        return R.color.words_yellow
    }
}
