/*
 * Drops each long value and emits Unit in its place.
 */
package com.daldevo.game

import io.reactivex.functions.Function

object IgnoreLong : Function<Long, Unit> {
    override fun apply(t: Long) = Unit
}
