/*
 * Turns each Unit signal into the fixed value 4, whatever precedes it.
 */
package com.daldevo.words

import io.reactivex.functions.Function

object FourSlotsUnitMapper : Function<Unit, Int> {
    override fun apply(it: Unit): Int = 4
}
