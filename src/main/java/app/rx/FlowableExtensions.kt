/*
 * Kotlin helpers over RxJava 2 Flowable cover combining streams, timing operators that take
 * Milliseconds and a Scheduler, null-dropping maps and error swallowing. Many helpers pass a
 * shared stateless function object from this package into the matching RxJava operator. Because
 * those objects are typed on Any?, the helpers cast them unchecked. Several functions are aliases
 * that forward to another helper here, so their behaviour lives in the helper they call.
 */
package app.rx

import app.util.Milliseconds
import app.util.Optional
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.processors.FlowableProcessor
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.withLock
import java.util.concurrent.locks.ReentrantLock

/**
 * Emits a new list holding the latest value of every source, but only once each source has emitted
 * at least once; each CombineLatestConsumer writes into its own index of itemList. Example with
 * two sources: A emits 1 gives [1, null] and nothing is emitted, B emits x gives [1, x], then A
 * emits 2 gives [2, x]. With an empty list nothing is subscribed, so nothing is emitted and the
 * flowable never completes.
 */
fun <A> combineAll(flowables: List<Flowable<A>>): Flowable<List<A?>> {
    return Flowable.create({ emitter ->
        val itemList = MutableList<A?>(flowables.size) { null }
        // One lock is shared by every source's onNext, onError and onComplete path, so emitter
        // calls never run concurrently.
        val lock = ReentrantLock()
        val disposables = CompositeDisposable()
        // This is set before any source is subscribed, so cancelling downstream disposes every
        // source subscription, including one added after cancellation.
        emitter.setDisposable(disposables)
        // Counts the sources still running; onComplete fires only when the last one completes,
        // while a single error from any source ends the whole stream.
        val remaining = AtomicInteger(flowables.size)
        for ((index, flowable) in flowables.withIndex()) {
            disposables.add(flowable.subscribe(
                CombineLatestConsumer(index, lock, itemList, emitter),
                Consumer<Throwable> { error -> lock.withLock { emitter.onError(error) } },
                Action { if (remaining.decrementAndGet() == 0) lock.withLock { emitter.onComplete() } }
            ))
        }
    }, BackpressureStrategy.LATEST)
}

@Suppress("UNCHECKED_CAST")
fun <A, B, C> combineLatest(a: Flowable<A>, b: Flowable<B>, c: Flowable<C>): Flowable<Triple<A, B, C>> {
    // The unchecked cast holds at runtime because generics are erased and ToTripleFunction only
    // packs its arguments into a Triple.
    return Flowable.combineLatest(a, b, c, ToTripleFunction as Function3<A, B, C, Triple<A, B, C>>)
}

inline fun <A, B, C, D : Any> combineLatestWith(a: Flowable<A>, b: Flowable<B>, c: Flowable<C>, crossinline f: (A, B, C) -> D): Flowable<D> {
    return Flowable.combineLatest(a, b, c, Function3 { a, b, c -> f(a, b, c) })
}
inline fun <A, B, C : Any> combineLatestMapped(a: Flowable<A>, b: Flowable<B>, crossinline f: (A, B) -> C): Flowable<C> {
    return Flowable.combineLatest(a, b, BiFunction { a, b -> f(a, b) })
}
@JvmName("combineLatestMappedWith")
inline fun <A, B, C : Any> Flowable<A>.combineLatestMapped(secondObservable: Flowable<B>, crossinline f: (A, B) -> C): Flowable<C> {
    return combineLatestMapped(this, secondObservable, f)
}

@Suppress("UNCHECKED_CAST")
fun <A, B> combineLatest(a: Flowable<A>, b: Flowable<B>): Flowable<Pair<A, B>> {
    return Flowable.combineLatest(a, b, PairFunction as BiFunction<A, B, Pair<A, B>>)
}

fun <A> Flowable<A>.delayBy(milliseconds: Milliseconds, scheduler: Scheduler): Flowable<A> {
    return this.delay(milliseconds.millisValue(), TimeUnit.MILLISECONDS, scheduler)
}

/**
 * concatMapMaybe keeps the source order, and a null result becomes an empty Maybe, so that item is
 * dropped. Example: 1, 2, 3 with a transform giving x*10 for odd x and null otherwise yields 10,
 * 30.
 */
fun <T, U : Any> Flowable<T>.mapNonNull(transform: (T) -> U?): Flowable<U> {
    return this.concatMapMaybe { Maybe.create(MaybeValueOrComplete(transform(it))) }
}

fun intervalMillis(period: Milliseconds, scheduler: Scheduler): Flowable<Long> {
    return Flowable.interval(period.millisValue(), TimeUnit.MILLISECONDS, scheduler)
}

@JvmName("intervalMillisOf")
fun Milliseconds.intervalMillis(scheduler: Scheduler): Flowable<Long> = intervalMillis(this, scheduler)

/**
 * Emits count consecutive values starting at start, the first after initialDelay (zero by default)
 * and then one every period. Example: start 5 and count 3 give 5, 6, 7, then completion.
 */
fun intervalRangeMillis(start: Long, count: Long, initialDelay: Milliseconds = Milliseconds.create(0L), period: Milliseconds, scheduler: Scheduler): Flowable<Long> {
    return Flowable.intervalRange(
        start,
        count,
        initialDelay.millisValue(),
        period.millisValue(),
        TimeUnit.MILLISECONDS,
        scheduler
    )
}

/**
 * Reads the scheduler's clock rather than the system clock, so a test scheduler yields its virtual
 * time.
 */
fun Scheduler.currentMillis(): Milliseconds {
    return Milliseconds.create(now(TimeUnit.MILLISECONDS))
}


/**
 * Turns any error into normal completion; items emitted before the error are still delivered.
 */
fun <A> Flowable<A>.onErrorEmpty(): Flowable<A> {
    return this.onErrorResumeNext(Flowable.empty())
}

/** Same as [onErrorEmpty]. */
fun <A> Flowable<A>.onErrorResumeNext(): Flowable<A> = onErrorEmpty()

/**
 * Emits only when this flowable emits after other has emitted at least once; earlier items from
 * this are dropped, and emissions of other alone produce nothing.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B> Flowable<A>.pairWithLatest(other: Flowable<B>): Flowable<Pair<A, B>> {
    return this.withLatestFrom(other, PairWithLatestFunction as BiFunction<A, B, Pair<A, B>>)
}

fun <A> Flowable<A>.throttleFirstMillis(milliSeconds: Milliseconds, scheduler: Scheduler): Flowable<A> {
    return this.throttleFirst(milliSeconds.millisValue(), TimeUnit.MILLISECONDS, scheduler)
}

fun timerUnit(delay: Milliseconds, scheduler: Scheduler): Flowable<Unit> {
    return Flowable.timer(delay.millisValue(), TimeUnit.MILLISECONDS, scheduler).map(LongToUnitFunction)
}

fun <T> timerMapped(delay: Milliseconds, scheduler: Scheduler, mapper: (Long) -> T): Flowable<T> {
    return Flowable.timer(delay.millisValue(), TimeUnit.MILLISECONDS, scheduler).map(InvokeFunction(mapper))
}

@Suppress("UNCHECKED_CAST")
fun <A, B> Flowable<A>.withLatestValue(other: Flowable<B>): Flowable<B> {
    return this.withLatestFrom(other, SecondSelector as BiFunction<A, B, B>)
}

inline fun <T, U> Flowable<T>.mapToOptional(crossinline mapper: (T) -> U): Flowable<Optional<U>> {
    return this.map { Optional(mapper(it)) }
}

fun <A> Flowable<A>.discardValues(): Flowable<Unit> {
    return this.map(ToUnitFunction)
}
inline fun <A, B, C, D : Any> Flowable<A>.combineWithLatest(other1: Flowable<B>, other2: Flowable<C>, crossinline f: (A, B, C) -> D): Flowable<D> {
    return this.withLatestFrom(other1, other2, Function3 { a, b, c ->  f(a, b, c) })
}
inline fun <A, B, C : Any> Flowable<A>.withLatestMapped(other: Flowable<B>, crossinline f: (A, B) -> C): Flowable<C> {
    return this.withLatestFrom(other, BiFunction { a, b -> f(a, b) })
}
/**
 * Pairs items by position and ends when either source ends.
 */
fun <A, B> Flowable<A>.zipToPair(b: Flowable<B>): Flowable<Pair<A, B>> {
    return this.zipWith(b, BiFunction<A, B, Pair<A, B>> { a: A, b: B -> a to b})
}


/**
 * Stops once the iterable runs out of elements.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B> Flowable<A>.zipWithIterableToPairs(iterable: Iterable<B>): Flowable<Pair<A, B>> {
    return this.zipWith(iterable, PairZipFunction as BiFunction<A, B, Pair<A, B>>)
}

fun <A, B> combineLatestToPair(a: Flowable<A>, b: Flowable<B>): Flowable<Pair<A, B>> = combineLatest(a, b)

@JvmName("combineLatestToPairWith")
fun <A, B> Flowable<A>.combineLatestToPair(other: Flowable<B>): Flowable<Pair<A, B>> = combineLatest(this, other)

fun <A> Flowable<A>.toUnit(): Flowable<Unit> = discardValues()

fun <A> toUnit(): FlowableTransformer<A, Unit> = FlowableTransformer { it.discardValues() }

/** Same as [mapNonNull]: items the function maps to null are dropped. */
fun <T, U : Any> Flowable<T>.filterMap(transform: (T) -> U?): Flowable<U> = mapNonNull(transform)

/**
 * Forwards to applyLinearRetryWithModal, with no processor and three retries unless the caller
 * gives others.
 */
fun <T> Flowable<T>.applyLinearRetry(
    scheduler: Scheduler,
    retryModalVisibility: FlowableProcessor<Int>? = null,
    maxRetries: Int = 3
): Flowable<T> = applyLinearRetryWithModal(scheduler, retryModalVisibility, maxRetries)

fun intervalRange(start: Long, count: Long, period: Milliseconds, scheduler: Scheduler): Flowable<Long> =
    intervalRangeMillis(start, count, period = period, scheduler = scheduler)

@JvmName("timerUnitOf")
fun Milliseconds.timerUnit(scheduler: Scheduler): Flowable<Unit> = timerUnit(this, scheduler)

