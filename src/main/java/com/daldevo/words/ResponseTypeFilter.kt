/*
 * Passes only guess responses whose responseType is Incorrect. ResponseNotOfTypeFilter keeps the
 * rest.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import com.daldevo.model.GuessResponse.ResponseType
import io.reactivex.functions.Predicate

object ResponseTypeFilter : Predicate<GuessResponse> {
    override fun test(it: GuessResponse): Boolean {
        return it.responseType() == ResponseType.Incorrect
    }
}
