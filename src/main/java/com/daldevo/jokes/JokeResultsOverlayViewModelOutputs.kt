package com.daldevo.jokes

import com.daldevo.model.JokeWinner
import io.reactivex.Observable
import app.util.VisibilityState

/**
 * One winner stream per podium place, next to the overlay's entry and exit streams.
 */
data class JokeResultsOverlayViewModelOutputs(
        val animateIn: Observable<VisibilityState>,
        val animateOut: Observable<VisibilityState>,
        val firstPlaceWinner: Observable<JokeWinner>,
        val secondPlaceWinner: Observable<JokeWinner>,
        val thirdPlaceWinner: Observable<JokeWinner>
)
