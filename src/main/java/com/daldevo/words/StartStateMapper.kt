/*
 * Maps every HideWheel event to a VisibilityState with both flags true and ignores the event.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.HideWheel
import io.reactivex.functions.Function

object StartStateMapper : Function<HideWheel,VisibilityState> {
    override fun apply(t: HideWheel): VisibilityState {
        return VisibilityState(true, true)
    }
}
