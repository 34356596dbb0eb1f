/*
 * Turns the joke session and broadcast stats flows into the four outputs for participant count and
 * chat visibility. Each session emits a centre signal and hides chat at once, then timers on
 * delayScheduler move the count back and show chat again; switchMap drops a pending timer when the
 * next session arrives.
 */
package com.daldevo.jokes

import com.daldevo.model.BroadcastStats
import com.daldevo.model.JokeSession
import app.rx.timerMapped
import app.rx.timerUnit
import app.util.CompactNumberFormatter.formatCompact

object ActivityComponent {

    fun create(
            broadcastStats: io.reactivex.Flowable<BroadcastStats>,
            delayScheduler: io.reactivex.Scheduler,
            jokeSession: io.reactivex.Flowable<JokeSession>
    ): JokesControllerViewModelOutputs {

        val moveParticipantCountToCenter = jokeSession
            .map(JokeSessionToUnitMapper)

        // Fires after the session's timeLeftMs via timerUnit; the following map only passes the
        // Unit on.
        val moveParticipantCountToStart = jokeSession
            .switchMap { timerUnit(it.timeLeftMs, delayScheduler) }
            .map(UnitIgnoreAction)

        val setParticipantCount = broadcastStats
            .map(ViewerCountToStringMapper)

        // Chat starts shown; each session emits false, then true once durationMs elapses. Example:
        // a session with durationMs 5000 gives true, false, and true 5000 ms later, unless another
        // session arrives first, which restarts the cycle.
        val showChat = io.reactivex.Flowable.merge(
            jokeSession.map(AlwaysFalseFilter),
            jokeSession.switchMap { timerMapped(it.durationMs, delayScheduler) { true }
                .takeUntil(jokeSession) }
        )
            .startWith(true)

        return JokesControllerViewModelOutputs(
            moveParticipantCountToCenter = moveParticipantCountToCenter,
            moveParticipantCountToStart = moveParticipantCountToStart,
            setParticipantCount = setParticipantCount,
            showChat = showChat
        )
    }

    object JokeSessionToUnitMapper : io.reactivex.functions.Function<JokeSession, Unit> {
        override fun apply(jokeSession: JokeSession) { }
    }

    object UnitIgnoreAction : io.reactivex.functions.Function<Unit, Unit> {
        override fun apply(unit: Unit) { }
    }

    object ViewerCountToStringMapper : io.reactivex.functions.Function<BroadcastStats, String> {
        override fun apply(broadcastStats: BroadcastStats): String {
            return formatCompact(broadcastStats.viewerCounts.connected.toLong())
        }
    }

    object AlwaysFalseFilter : io.reactivex.functions.Function<JokeSession, Boolean> {
        override fun apply(jokeSession: JokeSession): Boolean {
            return false
        }
    }

}
