/*
 * Accepts a GuessResponse only when responseType() reports Incorrect; every other response type is
 * filtered out.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import io.reactivex.functions.Predicate

object ResponseTypeMatchPredicate : Predicate<GuessResponse> {
    override fun test(it: GuessResponse) : Boolean = it.responseType() == GuessResponse.ResponseType.Incorrect
}
