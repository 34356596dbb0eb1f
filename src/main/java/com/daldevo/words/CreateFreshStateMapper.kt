/*
 * Maps any WordsGameResult to VisibilityState(true, false), so the result's contents never affect
 * the output.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.WordsGameResult
import io.reactivex.functions.Function

internal object CreateFreshStateMapper : Function<WordsGameResult, VisibilityState> {
    override fun apply(it: WordsGameResult) = VisibilityState(true, false)
}
