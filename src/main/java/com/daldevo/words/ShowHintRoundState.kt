package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.WordsGameResult
import io.reactivex.functions.Function

/**
 * Always gives (true, false); the game result is never read.
 */
object ShowHintRoundState : Function<WordsGameResult, VisibilityState> {
    override fun apply(it: WordsGameResult): VisibilityState = VisibilityState(true, false)
}
