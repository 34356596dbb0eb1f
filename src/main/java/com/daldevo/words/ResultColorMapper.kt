package com.daldevo.words

import com.daldevo.model.WordsGameResult
import jb.i_2

object ResultColorMapper: i_2<WordsGameResult, Int> {
    override fun apply(it: WordsGameResult): Int {
        return colorOf(it)
    }

    fun colorOf(it: WordsGameResult): Int {
        // Returns 32 for every result; none of the result's fields are read.
        return 32
    }
}
