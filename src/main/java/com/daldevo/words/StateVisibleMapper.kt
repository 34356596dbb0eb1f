package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.PostGame
import jb.i_2

/**
 * Ignores the post-game payload; both flags are always true.
 */
object StateVisibleMapper : i_2<PostGame, VisibilityState> {
    override fun apply(it: PostGame) = VisibilityState(true, true)
}
