/*
 * Builds a VisibilityState whose first flag is fixed at true and whose second copies the
 * DisableChat's disabled flag.
 */
package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.DisableChat
import io.reactivex.functions.Function

object DisabledStateMapper : Function<DisableChat, VisibilityState> {
    override fun apply(it: DisableChat) =
        VisibilityState(true, it.disabled)
}
