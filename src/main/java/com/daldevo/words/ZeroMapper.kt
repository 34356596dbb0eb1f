package com.daldevo.words

import com.daldevo.model.WordsGameResult
import jb.i_2

object ZeroMapper: i_2<WordsGameResult, Int> {
    override fun apply(it: WordsGameResult): Int {
        return zero(it)
    }

    fun zero(it: WordsGameResult): Int {
        // Every result maps to 0, whatever its content.
        return 0
    }
}
