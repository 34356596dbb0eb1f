/*
 * Extracts the strikes count from each StartRound as an Int.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object RoundStrikeCountMapper : Function<StartRound, Int> {
    override fun apply(response: StartRound): Int = response.strikes
}
