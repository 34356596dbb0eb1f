package com.daldevo.jokes

import com.daldevo.model.JokeContestant
import io.reactivex.Observable

/**
 * The Unit streams carry only timing, and no value is read from them.
 */
data class JokeRoundResultsOverlayViewModelOutputs(
        val animateIn: Observable<Unit>,
        val animateOut: Observable<Unit>,
        val contestants: Observable<List<JokeContestant>>,
        val roundNumber: Observable<String>
)
