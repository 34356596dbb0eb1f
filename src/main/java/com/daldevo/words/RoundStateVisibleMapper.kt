package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.QuestionClosed
import jb.i_2

/**
 * The closed question's contents are unused; both flags are always true.
 */
object RoundStateVisibleMapper : i_2<QuestionClosed, VisibilityState> {
    override fun apply(t: QuestionClosed) =
        VisibilityState(true, true)
}
