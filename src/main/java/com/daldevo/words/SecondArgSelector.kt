/*
 * Ignores the Unit trigger and returns the nullable round-and-time pair as given, so a null pair
 * yields null. invoke delegates to keepSecond.
 */
package com.daldevo.words

import app.util.Milliseconds
import com.daldevo.model.StartRound

object SecondArgSelector: Function2<Unit, Pair<StartRound, Milliseconds>?, Pair<StartRound, Milliseconds>?> {
    override fun invoke(p1: Unit, p2: Pair<StartRound, Milliseconds>?): Pair<StartRound, Milliseconds>? {
        return keepSecond(p1, p2)
    }

    fun keepSecond(p1: Unit, p2: Pair<StartRound, Milliseconds>?): Pair<StartRound, Milliseconds>? {
        return p2
    }
}
