package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.GuessResponse
import io.reactivex.functions.Function

object ShowSolvedResponseState : Function<GuessResponse, VisibilityState> {
    override fun apply(it: GuessResponse): VisibilityState = VisibilityState(true, false)
}
