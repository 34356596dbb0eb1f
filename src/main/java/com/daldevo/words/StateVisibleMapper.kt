/*
 * Maps any PostGame to VisibilityState(true, true) without reading the PostGame.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.PostGame
import io.reactivex.functions.Function

object StateVisibleMapper : Function<PostGame, VisibilityState> {
    override fun apply(it: PostGame) = VisibilityState(true, true)
}
