/*
 * Turns the incoming joke-session, meter and vote streams into every output the joke-session
 * overlay shows, plays or sends. Each new JokeSession drives most outputs, and the switchMap-based
 * streams drop the previous session's timers and counters when it arrives. Votes feed the meter
 * rotation, haptics, sounds, the tip-meter trigger and the websocket send. Meter values from the
 * session and the server become absolute angles. The small private objects below do the per-item
 * work inside these chains.
 */
package com.daldevo.jokes

import com.daldevo.hq.R
import com.daldevo.model.JokeMeter
import com.daldevo.model.JokeSession
import com.daldevo.model.JokeVote
import com.daldevo.model.JokeVote.Vote
import core.model.Delay.Immediate as ContestantTipMeter
import app.rx.combineLatestMapped
import app.rx.currentMillis
import app.rx.intervalRangeMillis
import app.rx.mapNonNull
import app.rx.timerUnit
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import app.sound.SoundResource
import app.util.Milliseconds
import app.util.VisibilityState
import app.util.compareTo
import app.util.minus
import websocket.BroadcastMessageSender
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Integer division drops leftover milliseconds, and neither part is zero-padded: 125000 ms gives
 * "2:5", and 45000 ms gives ":45" because zero minutes become an empty string.
 */
private fun convertMsToMinuteSecondsString(jokeSessionTimeLeft: Int): String {
    val totalSeconds = jokeSessionTimeLeft / 1000
    val minutes = totalSeconds / 60
    val minutesString = if (minutes > 0) minutes.toString() else ""
    val seconds = (totalSeconds % 60).toString()
    return "$minutesString:$seconds"
}

/**
 * delayScheduler drives the timers, intervals, throttling, delay and vote timestamps, so a test
 * scheduler can step all of them. The exception is the 75 ms throttleFirst, which runs on RxJava's
 * default computation scheduler.
 */
internal fun buildOutputs(contestantTipButtonClicked: Flowable<Unit>,
                          currentRotationAngle: Flowable<Float>,
                          delayScheduler: Scheduler,
                          jokeMeter: Flowable<JokeMeter>,
                          jokeSession: Flowable<JokeSession>,
                          jokeVote: Flowable<Vote>,
                          webSocketMessageSender: BroadcastMessageSender): JokeSessionOverlayViewModelOutputs {

    val animateIn = jokeSession.map(MeterVisibleMapper)

    // For each session, this counts only HOT votes from that point and emits once when the count
    // equals the session's minimum. Because scan emits its seed 0 first, a minimum of 0 fires
    // straight away. share() lets both the directive and the raw output use one counter.
    val showContestantTipMeter = jokeSession
        .map(MinVotesMapper)
        .switchMap { minVotesCount ->
            jokeVote
                .mapNonNull(HotVoteCounter)
                .scan(0, VoteSum)
                .mapNonNull { votesCount ->
                    if (minVotesCount == votesCount) Unit else null
                }
                .take(1)
        }
        .share()

    val contestantTipDisplayMeterDirective = showContestantTipMeter
        .map(ContestantTipMapper)

    // switchMap cancels the previous session's timer, so only the latest session's end is
    // signalled.
    val endJokeSession = jokeSession
        .switchMap { session -> timerUnit(session.timeLeftMs, delayScheduler) }

    val animateOut = endJokeSession
        .map(MeterHiddenMapper)

    val comedianLocation = jokeSession
        .map(LocationMapper)

    val meterVote = jokeSession.map(MeterValueMapper)
    // Each session starts the meter at value 50. Server meter updates are reduced to the latest
    // value per second.
    val combinedJokeMeter = Flowable.merge(meterVote, jokeMeter.throttleLast(1000, TimeUnit.MILLISECONDS, delayScheduler))

    val jokeMeterAngle = combinedJokeMeter
        .map(MeterAngleMapper)

    // zip pairs the n-th angle with the n-th vote. Pairs arriving within 75 ms of the last one
    // passed are dropped.
    val jokeVoteMeterAngle = Flowable.zip(currentRotationAngle, jokeVote, RotationStep)
        .throttleFirst(75, TimeUnit.MILLISECONDS)

    // Vote-driven pairs become Rotation.Default, which RotationAngleSelector discards. So after
    // the 250 ms delay, only absolute meter angles reach this output; vote rotations go out
    // through jokeVoteMeterAngle instead.
    val meterAngle = Flowable.merge(jokeMeterAngle, jokeVoteMeterAngle.map(RotationToEvent))
        .delay(250, TimeUnit.MILLISECONDS, delayScheduler)
        .mapNonNull(RotationAngleSelector)

    val jokeSessionId = jokeSession
        .map(SessionIdMapper)

    // The send happens inside the mapping function, so messages go out only while this stream is
    // subscribed. The send result is then replaced by Unit.
    val sendJokeMessage = combineLatestMapped(jokeSessionId, jokeVote) { id, vote ->
            webSocketMessageSender.sendJokeVote(JokeVote(id, vote))
        }
        .map(UnitConsumer)

    val comedianName = jokeSession.map(SessionNameMapper)

    val sessionTimeLeftCountdown = jokeSession
        .switchMap { session ->
            val timeLeftMs = session.timeLeftMs.milliseconds - 1
            Flowable.interval(0, 1000, TimeUnit.MILLISECONDS, delayScheduler)
                .map(SecondsToMsMapper)
                .takeWhile { it < timeLeftMs }
                .map { (timeLeftMs - it).toInt() }
        }

    val sessionTimeLeft = sessionTimeLeftCountdown.map(MinuteSecondsFormatter)

    val startSoundEffect = jokeSession.map(StartSessionSoundMapper)

    val endSoundEffect = endJokeSession
        .map(EndSessionSoundMapper)

    val coldVoteSound = jokeVote
        .filter(ColdVoteFilter)
        .map {
            // Each vote gets the scheduler time and count 0. scan without a seed passes the first
            // pair through unchanged, so a streak starts at 0. Votes at 0, 400, 900 and 2500 ms
            // give counts 0, 1, 2, 0.
            delayScheduler.currentMillis() to 0
        }
        .scan(VoteTallyReducer)
        .map(ColdSoundMapper)

    val hotVoteSound = jokeVote
        .filter(HotVoteFilter)
        .map {
            delayScheduler.currentMillis() to 0
        }
        .scan(HotTallyReducer)
        .map(HotSoundMapper)

    val progressBarProgress = jokeSession
        .map(TimeLeftPairMapper)
        .switchMap { (remainingProgress, totalProgress) ->
            val startFrom = (totalProgress - remainingProgress) / 20
            val endAt = totalProgress / 20
            intervalRangeMillis(startFrom, endAt, period = Milliseconds(20), scheduler = delayScheduler)
                .map { (it * 20).toInt() }
                .takeUntil(Predicate<Int> { it >= totalProgress })
        }

    val progressBarMax = jokeSession.map(DurationMapper)

    val contestantTipDenominationAmount = jokeSession.map(TipAmountMapper)

    val playHapticFeedback = jokeVote.map(VibrationMapper)

    val playSoundEffect = Flowable.merge(
        coldVoteSound,
        hotVoteSound,
        endSoundEffect,
        startSoundEffect
    )

    // The arguments are positional, so this order must match the parameter order of
    // JokeSessionOverlayViewModelOutputs.
    return JokeSessionOverlayViewModelOutputs(
        animateIn,
        animateOut,
        comedianLocation,
        comedianName,
        contestantTipDenominationAmount,
        meterAngle,
        jokeVoteMeterAngle,
        playHapticFeedback,
        playSoundEffect,
        progressBarMax,
        progressBarProgress,
        sendJokeMessage,
        sessionTimeLeft,
        contestantTipDisplayMeterDirective,
        showContestantTipMeter
    )
}

private object TipAmountMapper : (JokeSession) -> String {
    override fun invoke(jokeSession: JokeSession) =
        jokeSession.tipping.denominationAmount.toString()
}

/**
 * Every vote, HOT or COLD, gets the same 100 ms vibration.
 */
private object VibrationMapper : (JokeVote.Vote) -> Long {
    private fun vibrationDuration(vote: Vote) = 100L

    override fun invoke(vote: Vote) = vibrationDuration(vote)
}

private object UnitConsumer : (Unit) -> Unit {
    override fun invoke(unit: Unit) {}
}

private object MeterVisibleMapper : (JokeSession) -> VisibilityState {
    override fun invoke(jokeSession: JokeSession) =
        VisibilityState(animate = true, hidden = false)
}

/**
 * Turns the interval's tick index into elapsed milliseconds, since ticks are one second apart.
 */
private object SecondsToMsMapper : (Long) -> Long {
    override fun invoke(seconds: Long) = seconds * 1000
}

private object MeterHiddenMapper : (Unit) -> VisibilityState {
    override fun invoke(unit: Unit) = VisibilityState(animate = true, hidden = true)
}

private object MinuteSecondsFormatter : (Int) -> String {
    override fun invoke(milliseconds: Int) = convertMsToMinuteSecondsString(milliseconds)
}

private object LocationMapper : (JokeSession) -> String {
    override fun invoke(jokeSession: JokeSession) = jokeSession.location
}

private object MinVotesMapper : (JokeSession) -> Int {
    override fun invoke(jokeSession: JokeSession) = jokeSession.tipping.minimumPositiveVotesBeforeTip
}

private object SessionNameMapper : (JokeSession) -> String {
    override fun invoke(jokeSession: JokeSession) = jokeSession.name
}

/**
 * COLD votes map to null, which mapNonNull drops, so only HOT votes add 1 to the running sum.
 */
private object HotVoteCounter : (Vote) -> Int? {
    override fun invoke(vote: Vote) = if (vote == Vote.HOT) 1 else null
}

private object VoteSum : BiFunction<Int, Int, Int> {
    override fun apply(sum: Int, next: Int) = sum + next
}

/**
 * Ignores the angle and duration, because the merged meter output only uses absolute angles.
 */
private object RotationToEvent : (Pair<Float, Long>) -> Rotation {
    override fun invoke(rotationEvent: Pair<Float, Long>) = Rotation.Default
}

private object ContestantTipMapper : (Unit) -> ContestantTipMeter {
    override fun invoke(unit: Unit) = ContestantTipMeter
}

/**
 * Non-absolute rotations yield null and are filtered out by mapNonNull.
 */
private object RotationAngleSelector : (Rotation) -> Float? {
    override fun invoke(rotation: Rotation): Float? = (rotation as? Rotation.Absolute)?.absRotation
}

/**
 * 50 is the middle of the 0..100 meter range, which MeterAngleMapper turns into angle 0.
 */
private object MeterValueMapper : (JokeSession) -> JokeMeter {
    override fun invoke(jokeSession: JokeSession) = JokeMeter(jokeSession.jokeSessionId, 50)
}

private object MeterAngleMapper : (JokeMeter) -> Rotation.Absolute {
    override fun invoke(jokeMeter: JokeMeter): Rotation.Absolute {
        val angleRange = 180
        val offset = -90f
        val meterValueRange = 100
        val meterValueOffset = 0
        // Maps meter values 0..100 linearly onto -90..90 degrees. For example, 75 gives 75 * 180 /
        // 100 - 90 = 45. Out-of-range values are clamped to the ends.
        val meterAngle = ((jokeMeter.meterValue - meterValueOffset).toFloat() * angleRange / meterValueRange + offset)
        return Rotation.Absolute(meterAngle.coerceIn(-90f, 90f))
    }
}

private object SessionIdMapper : (JokeSession) -> String {
    override fun invoke(jokeSession: JokeSession) = jokeSession.jokeSessionId
}

// Moves the meter a step towards the voted side; the step shrinks the further the meter is from that side.
private object RotationStep : BiFunction<Float, Vote, Pair<Float, Long>> {
    override fun apply(angle: Float, vote: Vote): Pair<Float, Long> {
        val speedUpLevels = 8
        // Worked numbers: at angle 0, a HOT vote gives ratio 90 / 90 * 8 + 0.75 = 8.75 and a step
        // of about 10.29. At 80, the ratio is about 1.64 and the step about 6.10. At -90, the
        // ratio is 16.75 and the step about 10.75.
        val hotVoteRatio: Float = abs((if (vote == Vote.HOT) 90f else -90f) - angle) / 90 * speedUpLevels + 0.75f
        val increment = when (vote) {
            Vote.HOT -> (90f - angle) / hotVoteRatio
            Vote.COLD -> (-90f - angle) / hotVoteRatio
        }
        val newAngle = angle + increment
        // The animation takes 15 ms per degree moved, so a 10.29-degree step takes 154 ms.
        val duration = (abs(angle - newAngle) * 15).toLong()
        return newAngle to duration
    }
}

private object ColdVoteFilter : (Vote) -> Boolean {
    override fun invoke(vote: Vote) = vote == Vote.COLD
}

// Counts votes that follow each other within one second; a longer pause resets the count.
private object VoteTallyReducer : BiFunction<Pair<Milliseconds, Int>, Pair<Milliseconds, Int>, Pair<Milliseconds, Int>> {
    override fun apply(previous: Pair<Milliseconds, Int>, current: Pair<Milliseconds, Int>): Pair<Milliseconds, Int> {
        val (sTime, sCount) = previous
        val (timeMs) = current
        val (time, interval) = timeMs to (timeMs - sTime)
        // A gap of exactly 1000 ms or more restarts the count at 0.
        val nextCounter = if (interval < Milliseconds(1000)) sCount + 1 else 0
        return time to nextCounter
    }
}

/**
 * The streak count chosen by VoteTallyReducer selects the cold sound.
 */
private object ColdSoundMapper : Function<Pair<Milliseconds, Int>, SoundResource> {
    override fun apply(it: Pair<Milliseconds, Int>) =
        ColdSound.fromIndex(it.second).soundResource
}

private object EndSessionSoundMapper : (Unit) -> SoundResource {
    override fun invoke(unit: Unit) = SoundResource(R.raw.end_joke_session)
}

private object HotVoteFilter : (Vote) -> Boolean {
    override fun invoke(vote: Vote) = vote == Vote.HOT
}

/**
 * Uses the same one-second streak rule as VoteTallyReducer, but runs on a separate scan, so hot
 * and cold streaks are counted independently.
 */
private object HotTallyReducer : BiFunction<Pair<Milliseconds, Int>, Pair<Milliseconds, Int>, Pair<Milliseconds, Int>> {
    override fun apply(previous: Pair<Milliseconds, Int>, current: Pair<Milliseconds, Int>): Pair<Milliseconds, Int> {
        val (sTime, sCount) = previous
        val (timeMs) = current
        val (time, interval) = timeMs to (timeMs - sTime)
        val nextCounter = if (interval < Milliseconds(1000)) sCount + 1 else 0
        return time to nextCounter
    }
}

/**
 * The hot streak count picks the sound level, so quick runs of HOT votes can change the sound.
 */
private object HotSoundMapper : Function<Pair<Milliseconds, Int>, SoundResource> {
    override fun apply(it: Pair<Milliseconds, Int>) =
        HotSoundLevel.fromLevel(it.second).soundResource
}

private object StartSessionSoundMapper : (JokeSession) -> SoundResource {
    override fun invoke(jokeSession: JokeSession) = SoundResource(R.raw.start_joke_session)
}

private object DurationMapper : (JokeSession) -> Int {
    override fun invoke(jokeSession: JokeSession): Int {
        // progressBarMax uses the same duration as the total in TimeLeftPairMapper, so the bar's
        // maximum matches the value at which the progress stream stops.
        val maxTimeMs = jokeSession.durationMs.milliseconds
        return maxTimeMs.toInt()
    }
}

private object TimeLeftPairMapper : (JokeSession) -> Pair<Long, Long> {
    override fun invoke(jokeSession: JokeSession): Pair<Long, Long> {
        val timeLeftMs = jokeSession.timeLeftMs.milliseconds
        val maxTimeMs = jokeSession.durationMs.milliseconds

        // The pair is (remaining, total), in the order the progress-bar switchMap destructures it.
        return timeLeftMs to maxTimeMs
    }
}
