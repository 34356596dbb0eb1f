package com.daldevo.words

import android.view.View
import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object VisibilityMapper : Function<StartRound, Int> {
    override fun apply(roundData: StartRound): Int = when {
        // GONE also frees layout space. Either flag alone is enough to hide.
        roundData.eliminated || roundData.isSolved -> View.GONE
        else -> View.VISIBLE
    }
}
