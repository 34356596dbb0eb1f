/*
 * Ignores the nullable Boolean, including null, and returns the given round unchanged. invoke
 * delegates to keepRound.
 */
package com.daldevo.words

import com.daldevo.model.StartRound

object RoundKeeper: Function2<Boolean?, StartRound, StartRound> {
    override fun invoke(p1: Boolean?, p2: StartRound): StartRound {
        return keepRound(p1, p2)
    }

    fun keepRound(p1: Boolean?, p2: StartRound): StartRound {
        return p2
    }
}
