/*
 * Turns every closed question into a VisibilityState with both flags true, whatever the question
 * holds.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.QuestionClosed
import io.reactivex.functions.Function

object BlockedStateMapper : Function<QuestionClosed, VisibilityState> {
    override fun apply(it: QuestionClosed): VisibilityState {
        return VisibilityState(true, true)
    }
}
