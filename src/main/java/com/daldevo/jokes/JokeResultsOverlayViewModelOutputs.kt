/*
 * Groups the show and hide triggers and the first-, second- and third-place winner streams for a
 * results overlay into one value.
 */
package com.daldevo.jokes

import com.daldevo.model.JokeWinner
import io.reactivex.Flowable
import app.util.VisibilityState

data class JokeResultsOverlayViewModelOutputs(
        val animateIn: Flowable<VisibilityState>,
        val animateOut: Flowable<VisibilityState>,
        val firstPlaceWinner: Flowable<JokeWinner>,
        val secondPlaceWinner: Flowable<JokeWinner>,
        val thirdPlaceWinner: Flowable<JokeWinner>
)
