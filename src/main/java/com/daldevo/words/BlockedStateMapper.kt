package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.QuestionClosed
import jb.i_2

object BlockedStateMapper : i_2<QuestionClosed, VisibilityState> {
    override fun apply(it: QuestionClosed): VisibilityState {
        // The closed question is ignored, so every event maps to the same state.
        return VisibilityState(true, true)
    }
}
