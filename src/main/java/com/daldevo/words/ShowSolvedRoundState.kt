package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.PostGame
import io.reactivex.functions.Function

/**
 * Always gives (true, true); the post-game data is never read.
 */
object ShowSolvedRoundState : Function<PostGame, VisibilityState> {
    override fun apply(it: PostGame): VisibilityState = VisibilityState(true, true)
}
