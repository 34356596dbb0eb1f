/*
 * Maps every closed question to the constant 16. apply delegates to colorOf, which ignores the
 * question.
 */
package com.daldevo.words

import com.daldevo.model.QuestionClosed
import io.reactivex.functions.Function

object OpponentColorMapper: Function<QuestionClosed, Int> {
    override fun apply(it: QuestionClosed): Int {
        return colorOf(it)
    }

    fun colorOf(it: QuestionClosed): Int {
        return 16
    }
}
