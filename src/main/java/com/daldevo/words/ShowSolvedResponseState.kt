package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.GuessResponse
import jb.Function

object ShowSolvedResponseState : Function<GuessResponse, VisibilityState> {
    override fun apply(it: GuessResponse): VisibilityState = VisibilityState(true, false)
}
