/*
 * Drops the GuessResponse contents and maps each response to Unit.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import io.reactivex.functions.Function

object ConsumeResponseMapper : Function<GuessResponse, Unit> {
    override fun apply(it: GuessResponse) = Unit
}
