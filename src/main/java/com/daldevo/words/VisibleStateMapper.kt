package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.QuestionClosed
import jb.i_2

/**
 * The closed question is ignored; both flags are always true.
 */
object VisibleStateMapper : i_2<QuestionClosed, VisibilityState> {
    override fun apply(t: QuestionClosed) = VisibilityState(true, true)
}
