/*
 * Builds the star-voting countdown outputs from rounds of star contestants and from contestant
 * taps. Each round shows the card, hides it after timeLeftMs, ticks a per-second countdown and
 * maps contestants to display data with a rating. Taps are passed on for highlighting and also
 * become StarPick votes.
 */
package com.daldevo.jokes

import com.daldevo.model.StarContestants
import com.daldevo.model.StarPick
import app.rx.intervalRangeMillis
import app.rx.timerUnit
import io.reactivex.Flowable
import io.reactivex.Scheduler
import kotlin.math.max
import app.util.Milliseconds
import app.util.VisibilityState

fun createStarContestantsViewModel(
    contestantTapped: Flowable<StarContestantData>,
    delayScheduler: Scheduler,

    // input stream
    starContestants: Flowable<StarContestants>
): StarContestantsOverlayViewModelOutputs {
    val animateIn = starContestants
        .map { VisibilityState(true, hidden = false) }

    val animateOut = starContestants
        .switchMap { timerUnit(Milliseconds(it.timeLeftMs), delayScheduler) }
        .map { VisibilityState(true, hidden = true) }

    val countdown = starContestants
        .switchMap { stars ->
            // one extra tick so the countdown ends at zero
            val count = Milliseconds(stars.timeLeftMs).toSeconds() + 1L
            // If 5000 ms converts to 5 seconds, count is 6 and the strings "5" through "0" are
            // emitted one second apart.
            intervalRangeMillis(0L, count, period = Milliseconds(1000L), scheduler = delayScheduler)
                .map { (Milliseconds(stars.timeLeftMs).toSeconds() - it).toString() }
        }

    val contestants = starContestants
        .map { stars ->
            stars.contestants.map { c ->
                val rating = c.upvotes.toFloat() / max(1, c.upvotes + c.downvotes)
                StarContestantData(c.avatarUrl, c.name, rating, c.twitterHandle)
            }
        }

    // Only the tapped contestant's Twitter handle goes into the vote.
    val sendStarPick = contestantTapped.map { StarPick(it.twitterHandle) }

    return StarContestantsOverlayViewModelOutputs(
        animateIn,
        animateOut,
        contestants,
        countdown,
        contestantTapped,
        sendStarPick
    )
}
