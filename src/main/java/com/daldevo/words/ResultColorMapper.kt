/*
 * Maps every game result to the constant 32. apply delegates to colorOf, which never reads the
 * result.
 */
package com.daldevo.words

import com.daldevo.model.WordsGameResult
import io.reactivex.functions.Function

object ResultColorMapper: Function<WordsGameResult, Int> {
    override fun apply(it: WordsGameResult): Int {
        return colorOf(it)
    }

    fun colorOf(it: WordsGameResult): Int {
        return 32
    }
}
