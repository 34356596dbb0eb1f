package com.daldevo.words

import com.daldevo.model.GuessResponse
import jb.i_2

/**
 * Passes the response's puzzleState list through unchanged, with no filtering.
 */
object PuzzleStateMapper : i_2<GuessResponse, List<String>> {
    override fun apply(it: GuessResponse) =
        it.puzzleState
}
