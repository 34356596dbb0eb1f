package com.daldevo.jokes

import com.daldevo.model.BroadcastStats
import com.daldevo.model.JokeSession
import app.raltefen.timerMapped
import app.raltefen.timerUnit
import app.util.CompactNumberFormatter.formatCompact

object ActivityComponent {

    /**
     * Builds the controller outputs. Timers run on delayScheduler.
     */
    fun create(
            broadcastStats: io.reactivex.Flowable<BroadcastStats>,
            delayScheduler: io.reactivex.Scheduler,
            jokeSession: io.reactivex.Flowable<JokeSession>
    ): JokesControllerViewModelOutputs {

        // Each session moves the count to the centre. After timeLeftMs it is moved back to the
        // start.
        val moveParticipantCountToCenter = jokeSession
            .y0(JokeSessionToUnitMapper)

        val moveParticipantCountToStart = jokeSession
            .r1 { timerUnit(it.timeLeftMs, delayScheduler) }
            .y0(UnitIgnoreAction)

        val setParticipantCount = broadcastStats
            .y0(ViewerCountToStringMapper)

        // Each session emits false at once, and true follows durationMs later. That hides chat for
        // the session's duration.
        val showChat = io.reactivex.Flowable.B0(
            jokeSession.y0(AlwaysFalseFilter),
            jokeSession.r1 { timerMapped(it.durationMs, delayScheduler) { true }
                .y1(jokeSession) }
        )
            .h1(true)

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
            // The connected viewer count, shortened by formatCompact.
            return formatCompact(broadcastStats.viewerCounts.connected.toLong())
        }
    }

    object AlwaysFalseFilter : io.reactivex.functions.Function<JokeSession, Boolean> {
        override fun apply(jokeSession: JokeSession): Boolean {
            return false
        }
    }

}
