package app.rx

import app.util.Milliseconds
import io.reactivex.Flowable
import io.reactivex.Scheduler

/** Operators in the static and short forms the screens call. */
fun <A> mapToUnit(source: Flowable<A>): Flowable<Unit> = source.discardValues()

fun <T, U : Any> mapNotNull(source: Flowable<T>, transform: (T) -> U?): Flowable<U> = source.mapNonNull(transform)

fun <A> delayFor(source: Flowable<A>, delay: Milliseconds, scheduler: Scheduler): Flowable<A> = source.delayBy(delay, scheduler)

/** Takes emissions until the [activity] stops, on the main thread (see prepareForUiOnStart). */
fun <A> Flowable<A>.takeUntilActivityStop(
    activity: com.trello.rxlifecycle2.components.support.RxAppCompatActivity
): Flowable<A> = prepareForUiOnStart(activity)
