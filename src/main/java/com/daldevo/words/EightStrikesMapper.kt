package com.daldevo.words

import com.daldevo.model.GuessResponse
import jb.i_2

/**
 * The response is ignored; the result is always 8, never its strike count.
 */
object EightStrikesMapper : i_2<GuessResponse, Int> {
    override fun apply(t: GuessResponse) = 8
}
