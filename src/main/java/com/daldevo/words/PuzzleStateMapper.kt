/*
 * Extracts the puzzleState string list from each GuessResponse and leaves its other fields behind.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import io.reactivex.functions.Function

object PuzzleStateMapper : Function<GuessResponse, List<String>> {
    override fun apply(it: GuessResponse) =
        it.puzzleState
}
