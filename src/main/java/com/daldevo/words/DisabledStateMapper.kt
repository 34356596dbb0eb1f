package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.DisableChat
import jb.i_2

/**
 * The first flag is always true; the second follows the disabled field.
 */
object DisabledStateMapper : i_2<DisableChat, VisibilityState> {
    override fun apply(it: DisableChat) =
        VisibilityState(true, it.disabled)
}
