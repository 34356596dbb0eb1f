/*
 * Passes guess responses whose responseType is anything other than Incorrect, the opposite of
 * ResponseTypeFilter.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import com.daldevo.model.GuessResponse.ResponseType
import io.reactivex.functions.Predicate

object ResponseNotOfTypeFilter : Predicate<GuessResponse> {
    override fun test(it: GuessResponse): Boolean {
        return it.responseType() != ResponseType.Incorrect
    }
}
