/*
 * Turns each keep-playing tap into a false in-game answer.
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function

internal object KeepPlayingFalseMapper : Function<Unit, Boolean> {

    override fun apply(it: Unit): Boolean {
        return false
    }
}
