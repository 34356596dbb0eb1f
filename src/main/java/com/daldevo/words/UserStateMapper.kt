/*
 * Maps every ShowWheel event to a VisibilityState whose first flag is true and second flag is
 * false.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.ShowWheel
import io.reactivex.functions.Function

object UserStateMapper : Function<ShowWheel, VisibilityState> {
    override fun apply(t: ShowWheel): VisibilityState {
        return VisibilityState(true, false)
    }
}
