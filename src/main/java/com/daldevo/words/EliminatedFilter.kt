package com.daldevo.words

import com.daldevo.model.GuessResponse
import jb.i_2

/**
 * Returns the eliminated flag as a value; nothing is filtered out here.
 */
object EliminatedFilter : i_2<GuessResponse, Boolean> {
    override fun apply(response: GuessResponse): Boolean = response.eliminated
}
