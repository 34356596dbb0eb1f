/*
 * Maps every GuessResponse to 8, ignoring its strikes and all other fields.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import io.reactivex.functions.Function

object EightStrikesMapper : Function<GuessResponse, Int> {
    override fun apply(t: GuessResponse) = 8
}
