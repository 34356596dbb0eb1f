/*
 * Reads the freePassStrikes count off each StartRound without changing it.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object FreePassStrikesMapper : Function<StartRound, Int> {
    override fun apply(it: StartRound): Int = it.freePassStrikes
}
