/*
 * Passes a warm-up result only when its question is marked complete; WarmUpFlowFactory uses this
 * to drive nextQuestion.
 */
package com.daldevo.game

import com.daldevo.model.WarmUpResult
import io.reactivex.functions.Predicate

object WarmUpCompleteFilter : Predicate<WarmUpResult> {
    override fun test(warmUpResult: WarmUpResult) = warmUpResult.warmUpQuestion.isComplete
}
