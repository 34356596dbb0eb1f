/*
 * Maps every started round to LiveResultsUiData(true, 0, 0, 0, 0) and ignores what the round
 * holds.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object ResetStateMapper : Function<StartRound, LiveResultsUiData> {
    override fun apply(it: StartRound): LiveResultsUiData {
        return LiveResultsUiData(true, 0, 0, 0, 0)
    }
}
