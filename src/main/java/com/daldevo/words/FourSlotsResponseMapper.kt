/*
 * Returns 4 for any GuessResponse, correct or not, without reading it.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import io.reactivex.functions.Function

object FourSlotsResponseMapper : Function<GuessResponse, Int> {
    override fun apply(it: GuessResponse): Int = 4
}
