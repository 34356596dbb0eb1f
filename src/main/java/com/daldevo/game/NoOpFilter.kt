/*
 * Maps every Unit emission to false, so the next step only ever sees false.
 */
package com.daldevo.game

import io.reactivex.functions.Function

object NoOpFilter : Function<Unit, Boolean> {
    override fun apply(unit: Unit) = false
}
