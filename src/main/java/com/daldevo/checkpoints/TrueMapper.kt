/*
 * Turns each win-now tap into a true in-game answer.
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function

internal object TrueMapper : Function<Unit, Boolean> {

    override fun apply(it: Unit): Boolean {
        return true
    }
}
