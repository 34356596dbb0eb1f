/*
 * Drives a spinning wheel with RxJava streams. Finger drags set the rotation directly, and
 * consecutive drag samples give a velocity in degrees per second. The first release or forced spin
 * launches the wheel. Every rotation value is mapped to the item under the pointer. When the spin
 * finishes, the rotation snaps to a segment center and that item is selected once, while sound
 * resources accompany each stage.
 */
package com.daldevo.words

import android.view.MotionEvent
import com.daldevo.game.GameTimings
import com.daldevo.hq.R
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import app.rx.currentMillis
import app.rx.delayBy
import app.rx.throttleFirstMillis
import app.rx.withLatestMapped
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.sign
import kotlin.random.Random
import kotlin.random.nextInt
import app.sound.SoundResource
import app.util.Milliseconds
import app.util.minus

/**
 * atan2 takes y first and gives the point's direction in degrees, from -180 to 180.
 */
private fun vectorAngle(point: Point<Float>): Float =
        Math.toDegrees(atan2(point.y, point.x).toDouble()).toFloat()

fun <A : Any> createSpinState(
        forceSpin: Flowable<Unit>,
        items: Flowable<List<A>>,
        random: Random,
        scheduler: Scheduler,
        touchChanged: Flowable<LetterWheelTouchData>,
        wheelSpinFinished: Flowable<Float>,
        wheelSpinUpdatedRotation: Flowable<Float>
): BaseWheelViewModelOutputs<A> {
    val touchChangedAndTimestamp = touchChanged.map { it to scheduler.currentMillis() }
    // Release events are dropped, and window(2, 1) pairs each sample with the next. Pairs with no
    // elapsed seconds are discarded, so the velocity division never divides by zero.
    val buffered = touchChangedAndTimestamp.filter(NonSolvingFilter)
        .window(2, 1).flatMapSingle(BufferToList)
        .filter { (it[1].second - it[0].second).seconds.toFloat() != 0f }
        .map(VelocityFromPair)
    // A forced spin gets a random sign and a speed from 800 to 1400. Because of share, concurrent
    // subscribers see the same value.
    val forcedVelocity = forceSpin.map { (if (random.nextBoolean()) 1f else -1f) * random.nextInt(IntRange(800, 1400)) }.share()
    val touchUp = touchChanged.filter(TouchDownFilter)
    // On release, a velocity under 90 in magnitude becomes a random 800 to 1400 with the same
    // sign: 40 becomes, say, 1100, while -300 stays. take(1) allows one launch.
    val spinWheelWithVelocity = Flowable.merge(forcedVelocity, touchUp.withLatestMapped(buffered) { _, v ->
        if (abs(v) < 90) sign(v) * random.nextInt(IntRange(800, 1400)) else v
    }).take(1)
    val setWheelRotation = touchChanged.map(AngleFromTouch).takeUntil(spinWheelWithVelocity)

    // Each new item list contributes rotation 0, so the selection restarts at the item under the
    // pointer.
    val rotations = Flowable.mergeArray(items.map(ZeroVelocity), setWheelRotation, wheelSpinUpdatedRotation, wheelSpinFinished)
    // Emits only when the item under the pointer changes. The beep skips the first emission and
    // plays at most once per 50 ms.
    val spinningSelectedItem = rotations.withLatestMapped(items, AngleItemSelector::selectItemAtAngle).distinctUntilChanged()
    return BaseWheelViewModelOutputs(
            wheelSpinFinished.withLatestMapped(items, SnapRotation::snapRotation),
            wheelSpinFinished.withLatestMapped(items, ItemSelector::selectItem).take(1),
            Flowable.mergeArray(
                    items.map(IntroSound),
                    spinningSelectedItem.skip(1).throttleFirstMillis(Milliseconds(50), scheduler).map(BeepSound),
                    spinWheelWithVelocity.map(CheersSound),
                    wheelSpinFinished.map(LockedSound),
                    wheelSpinFinished.delayBy(GameTimings.delayMillis, scheduler).map(SpinFinishedSound)
            ),
            setWheelRotation,
            spinningSelectedItem,
            spinWheelWithVelocity
    )
}

// Maps a wheel rotation to the item whose segment lies at that angle.
private fun <A> itemUnderPointer(angle: Float, items: List<A>): A {
    // The half-segment shift centres segments on the pointer. With 4 items, angle 0 gives 45 / 360
    // * 4 = 0.5, which is index 0, and angle 90 gives 315, which is index 3.
    return items[(normalizeAngle(-angle + 180f / items.size) / 360f * (items.size)).toInt()]
}

// Wraps an angle into the range [0, 360).
private fun normalizeAngle(angle: Float): Float = angle + ceil(-angle / 360f) * 360f

private object ZeroVelocity : Function<List<*>, Float> {
    fun initialVelocity(it: List<*>?) = 0f

    override fun apply(it: List<*>): Float {
        return initialVelocity(it)
    }
}

private object AngleItemSelector {
    fun <A> selectItemAtAngle(angle: Float, items: List<A>): A =
            itemUnderPointer(angle, items)
}

private object SnapRotation {
    fun snapRotation(rotation: Float, items: List<*>): Float {
        val itemAngle = 360f / items.size
        // rint rounds to the nearest whole segment, ties to even: with 8 items, 100 / 45 = 2.22
        // snaps to 90.
        return Math.rint((rotation / itemAngle).toDouble()).toFloat() * itemAngle
    }
}

private object ItemSelector {
    fun <A> selectItem(angle: Float, items: List<A>): A {
        return itemUnderPointer(angle, items)
    }
}

private object IntroSound : Function<List<*>, SoundResource> {
    override fun apply(it: List<*>): SoundResource {
        return SoundResource(R.raw.wheel_intro)
    }
}

private object BeepSound : Function<Any?, SoundResource> {
    override fun apply(it: Any): SoundResource {
        return SoundResource(R.raw.wheel_beep)
    }
}

private object CheersSound : Function<Float, SoundResource> {
    override fun apply(it: Float): SoundResource {
        return SoundResource(R.raw.wheel_cheers)
    }
}

private object LockedSound : Function<Float, SoundResource> {
    override fun apply(it: Float): SoundResource {
        return SoundResource(R.raw.wheel_locked)
    }
}

private object SpinFinishedSound : Function<Float, SoundResource> {
    override fun apply(it: Float): SoundResource {
        return SoundResource(R.raw.wheel_spin_finished)
    }
}

/**
 * Passes every action except ACTION_UP, so the release point never enters a velocity pair.
 */
private object NonSolvingFilter : Predicate<Pair<LetterWheelTouchData, Milliseconds>> {
    override fun test(it: Pair<LetterWheelTouchData, Milliseconds>): Boolean {
        return it.first.action != MotionEvent.ACTION_UP
    }
}

/**
 * Passes only ACTION_UP, the release that can launch the spin.
 */
private object TouchDownFilter : Predicate<LetterWheelTouchData> {
    override fun test(it: LetterWheelTouchData): Boolean {
        return it.action == MotionEvent.ACTION_UP
    }
}

private object BufferToList : Function<Flowable<Pair<LetterWheelTouchData, Milliseconds>>, Single<List<Pair<LetterWheelTouchData, Milliseconds>>>> {
    override fun apply(it: Flowable<Pair<LetterWheelTouchData, Milliseconds>>) =
            it.toList()
}

private object VelocityFromPair : Function<List<Pair<LetterWheelTouchData, Milliseconds>>, Float> {
    fun velocityFromPair(it: List<Pair<LetterWheelTouchData, Milliseconds>>)
            = velocityBetween(it[0], it[1])

    override fun apply(it: List<Pair<LetterWheelTouchData, Milliseconds>>): Float {
        return velocityFromPair(it)
    }
}

private object AngleFromTouch : Function<LetterWheelTouchData, Float> {
    fun angleFromTouch(it: LetterWheelTouchData) =
            vectorAngle(it.touchRelativeToCenter)

    override fun apply(it: LetterWheelTouchData): Float {
        return angleFromTouch(it)
    }
}

private fun velocityBetween(start: Pair<LetterWheelTouchData, Milliseconds>, end: Pair<LetterWheelTouchData, Milliseconds>): Float {
    val (startTouch, startTime) = start
    val (endTouch, endTime) = end

    val delta = vectorAngle(endTouch.touchRelativeToCenter) - vectorAngle(startTouch.touchRelativeToCenter)
    // Shifting by 180 before wrapping gives the shortest signed turn. From -170 to 170, the raw
    // 340 becomes -20, which over 0.1 s is -200 per second.
    return (normalizeAngle(delta + 180f) - 180f) / (endTime - startTime).seconds.toFloat()
}
