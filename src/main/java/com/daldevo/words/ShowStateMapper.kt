/*
 * Maps every closed question to a VisibilityState with both flags true and ignores the question.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.QuestionClosed
import io.reactivex.functions.Function

object ShowStateMapper: Function<QuestionClosed, VisibilityState> {
    override fun apply(it: QuestionClosed): VisibilityState {
        return VisibilityState(true, true)
    }
}
