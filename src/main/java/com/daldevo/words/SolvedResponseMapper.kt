package com.daldevo.words

import com.daldevo.model.GuessResponse
import io.reactivex.functions.Function

/**
 * Maps a guess response to its isSolved flag, with no other logic.
 */
object SolvedResponseMapper : Function<GuessResponse, Boolean> {
    override fun apply(it: GuessResponse): Boolean = it.isSolved()
}
