package com.daldevo.words

import com.daldevo.model.GuessResponse
import jb.k_2

/**
 * Passes only responses whose eliminated flag is set.
 */
object EliminatedRoundFilter2 : k_2<GuessResponse> {
    override fun test(it: GuessResponse): Boolean = it.eliminated
}
