/*
 * Passes only warm-up results whose question is not marked correct, the complement of
 * CorrectAnswerFilter.
 */
package com.daldevo.game

import com.daldevo.model.WarmUpResult
import io.reactivex.functions.Predicate

object IncorrectAnswerFilter : Predicate<WarmUpResult> {
    override fun test(t: WarmUpResult): Boolean {
        return !t.warmUpQuestion.isCorrect
    }
}
