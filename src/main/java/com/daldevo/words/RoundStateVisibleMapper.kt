/*
 * Maps each QuestionClosed to VisibilityState(true, true), ignoring the event's contents.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.QuestionClosed
import io.reactivex.functions.Function

object RoundStateVisibleMapper : Function<QuestionClosed, VisibilityState> {
    override fun apply(t: QuestionClosed) =
        VisibilityState(true, true)
}
