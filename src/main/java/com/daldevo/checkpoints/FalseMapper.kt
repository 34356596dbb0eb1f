package com.daldevo.checkpoints

import jb.Function

/**
 * An unanswered timeout sends false, the same value as keep playing.
 */
internal object FalseMapper : Function<Unit, Boolean> {

    override fun apply(it: Unit): Boolean {
        return false
    }
}
