/*
 * Maps every RoundTimeData to the constant 4, ignoring its fields.
 */
package com.daldevo.words

import io.reactivex.functions.Function

object FourSlotsMapper : Function<RoundTimeData, Int> {
    override fun apply(roundTime: RoundTimeData) : Int = 4
}
