/*
 * Maps every game result to 0. zero never reads the result.
 */
package com.daldevo.words

import com.daldevo.model.WordsGameResult
import io.reactivex.functions.Function

object ZeroMapper: Function<WordsGameResult, Int> {
    override fun apply(it: WordsGameResult): Int {
        return zero(it)
    }

    fun zero(it: WordsGameResult): Int {
        return 0
    }
}
