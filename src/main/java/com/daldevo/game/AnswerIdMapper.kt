/*
 * Reduces an Erase1Answer to its answerId for an RxJava map step.
 */
package com.daldevo.game

import com.daldevo.model.Erase1Answer
import io.reactivex.functions.Function

object AnswerIdMapper : Function<Erase1Answer, Long> {
    override fun apply(answer: Erase1Answer) = answer.answerId
}
