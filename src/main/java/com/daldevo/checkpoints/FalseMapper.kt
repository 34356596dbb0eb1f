/*
 * Turns the end of an answer timer into a false in-game answer.
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function

internal object FalseMapper : Function<Unit, Boolean> {

    override fun apply(it: Unit): Boolean {
        return false
    }
}
