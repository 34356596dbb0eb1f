package com.daldevo.words

import com.daldevo.model.StartRound
import jb.i_2

object ResetStateMapper : i_2<StartRound, LiveResultsUiData> {
    override fun apply(it: StartRound): LiveResultsUiData {
        // Ignores the round's fields, so every StartRound resets these counts to zero.
        return LiveResultsUiData(true, 0, 0, 0, 0)
    }
}
