/*
 * Turns a stream of jokes results into overlay outputs: show on each result, hide once that
 * result's timeLeftMs has passed, and emit the first three winners.
 */
package com.daldevo.jokes

import com.daldevo.model.JokeResults
import app.rx.mapNonNull
import app.rx.timerUnit
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.util.VisibilityState

fun createJokeResultsViewModel(
    delayScheduler: Scheduler,

    // input stream
    jokeResults: Flowable<JokeResults>
): JokeResultsOverlayViewModelOutputs {
    val animateIn = jokeResults
        .map { VisibilityState(true, hidden = false) }

    val animateOut = jokeResults
        .switchMap { timerUnit(it.timeLeftMs, delayScheduler) }
        .map { VisibilityState(true, hidden = true) }

    val firstPlaceWinner = jokeResults
        .mapNonNull { it.winners?.getOrNull(0) }

    val secondPlaceWinner = jokeResults
        .mapNonNull { it.winners?.getOrNull(1) }

    val thirdPlaceWinner = jokeResults
        .mapNonNull { it.winners?.getOrNull(2) }

    return JokeResultsOverlayViewModelOutputs(
        animateIn,
        animateOut,
        firstPlaceWinner,
        secondPlaceWinner,
        thirdPlaceWinner
    )
}
