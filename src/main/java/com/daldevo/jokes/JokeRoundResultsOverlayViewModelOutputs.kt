/*
 * Holds the four streams the overlay view subscribes to: show, hide, contestants and round-number
 * text.
 */
package com.daldevo.jokes

import com.daldevo.model.JokeContestant
import io.reactivex.Flowable

data class JokeRoundResultsOverlayViewModelOutputs(
        val animateIn: Flowable<Unit>,
        val animateOut: Flowable<Unit>,
        val contestants: Flowable<List<JokeContestant>>,
        val roundNumber: Flowable<String>
)
