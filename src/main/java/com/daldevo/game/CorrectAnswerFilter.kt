/*
 * Passes only warm-up results whose question is marked correct; IncorrectAnswerFilter keeps the
 * complement.
 */
package com.daldevo.game

import com.daldevo.model.WarmUpResult
import io.reactivex.functions.Predicate

object CorrectAnswerFilter : Predicate<WarmUpResult> {
    override fun test(t: WarmUpResult): Boolean {
        return t.warmUpQuestion.isCorrect
    }
}
