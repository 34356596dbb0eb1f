/*
 * Extracts the strikes count from each GuessResponse and passes its value through unchanged.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import io.reactivex.functions.Function

object ZeroStrikeMapper : Function<GuessResponse, Int> {
    override fun apply(response: GuessResponse): Int = response.strikes
}
