package com.daldevo.offair

import app.rx.delayBy
import app.util.Milliseconds
import io.reactivex.Flowable
import io.reactivex.Scheduler

// The app.rx Rx helpers in the forms the off-air streams call them: durations as Long
// milliseconds.

internal fun intervalRangeMillis(start: Long, count: Long, period: Long, scheduler: Scheduler): Flowable<Long> =
    app.rx.intervalRangeMillis(start, count, period = Milliseconds(period), scheduler = scheduler)

internal fun Long.timerUnit(scheduler: Scheduler): Flowable<Unit> = app.rx.timerUnit(Milliseconds(this), scheduler)

internal fun <T> timerMapped(delay: Long, scheduler: Scheduler, mapper: (Long) -> T): Flowable<T> =
    app.rx.timerMapped(Milliseconds(delay), scheduler, mapper)

internal fun <A> Flowable<A>.delayBy(milliseconds: Long, scheduler: Scheduler): Flowable<A> =
    delayBy(Milliseconds(milliseconds), scheduler)

// combineLatest with a combining function, called with explicit type arguments.
internal fun <A : Any, B : Any, C : Any> combineLatest(a: Flowable<A>, b: Flowable<B>, combiner: (A, B) -> C): Flowable<C> =
    Flowable.combineLatest(a, b, io.reactivex.functions.BiFunction<A, B, C> { x, y -> combiner(x, y) })
