package com.daldevo.words

import com.daldevo.model.GuessResponse
import jb.i_2

/**
 * Exposes isSolved as a value rather than filtering on it.
 */
object SolvedStateCheck : i_2<GuessResponse, Boolean> {
    override fun apply(response: GuessResponse): Boolean = response.isSolved
}
