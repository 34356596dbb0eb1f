package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.WordsGameResult
import jb.i_2

/**
 * Ignores the result's contents and always yields VisibilityState(true, false).
 */
internal object CreateFreshStateMapper : i_2<WordsGameResult, VisibilityState> {
    override fun apply(it: WordsGameResult) = VisibilityState(true, false)
}
