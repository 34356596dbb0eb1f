/*
 * True when the answer's erase1sRemaining count is above zero.
 */
package com.daldevo.game

import com.daldevo.model.Erase1Answer
import io.reactivex.functions.Function

object ErasableAnswerFilter : Function<Erase1Answer, Boolean> {
    override fun apply(answer: Erase1Answer) = answer.erase1sRemaining > 0
}
