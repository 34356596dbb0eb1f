/*
 * Maps any event to false, the overlay's hide signal.
 */
package com.daldevo.game

import io.reactivex.functions.Function

object DiscardToFalse : Function<Any, Boolean> {
    override fun apply(it: Any) = false
}
