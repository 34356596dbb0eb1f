package app.rx

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import java.util.concurrent.TimeUnit

/**
 * Emits unit every time the receiver reports [ActivityEvent.DESTROY].
 */
fun Observable<ActivityEvent>.onDestroy(): Flowable<Unit> = this
    .toFlowable(BackpressureStrategy.DROP)
    .filter(ActivityDestroyFilter)
    .map(ActivityDestroyMapper)

/**
 * Emits unit every time the receiver reports [FragmentEvent.DESTROY_VIEW].
 */
fun Observable<FragmentEvent>.onFragmentDestroy(): Flowable<Unit> = this
    .toFlowable(BackpressureStrategy.DROP)
    .filter(FragmentDestroyViewFilter)
    .map(FragmentDestroyViewMapper)

/**
 * Emits unit every time the receiver reports [FragmentEvent.PAUSE].
 */
fun Observable<FragmentEvent>.onFragmentPause(): Flowable<Unit> = this
    .toFlowable(BackpressureStrategy.DROP)
    .filter(FragmentPauseFilter)
    .map(FragmentPauseMapper)

/**
 * Emits unit every time the receiver reports [FragmentEvent.RESUME].
 */
fun Observable<FragmentEvent>.onFragmentResume(): Flowable<Unit> = this
    .toFlowable(BackpressureStrategy.DROP)
    .filter(FragmentResumeFilter)
    .map(FragmentResumeMapper)

/**
 * Emits unit every time the receiver reports [FragmentEvent.STOP].
 */
fun Observable<FragmentEvent>.onFragmentStop(): Flowable<Unit> = this
    .toFlowable(BackpressureStrategy.DROP)
    .filter(FragmentStopFilter)
    .map(FragmentStopMapper)

/**
 * Emits unit every time the receiver reports [ActivityEvent.PAUSE].
 */
fun Observable<ActivityEvent>.onPause(): Flowable<Unit> = this
    .toFlowable(BackpressureStrategy.DROP)
    .filter(ActivityPauseFilter)
    .map(ActivityPauseMapper)

/**
 * Emits unit every time the receiver reports [ActivityEvent.RESUME].
 */
fun Observable<ActivityEvent>.onResume(): Flowable<Unit> = this
    .toFlowable(BackpressureStrategy.DROP)
    .filter(ActivityResumeFilter)
    .map(ActivityResumeMapper)

/**
 * Emits unit every time the receiver reports [ActivityEvent.START].
 */
fun Observable<ActivityEvent>.onStart(): Flowable<Unit> = this
    .toFlowable(BackpressureStrategy.DROP)
    .filter(ActivityStartFilter)
    .map(ActivityStartMapper)

/**
 * Emits unit every time the receiver reports [ActivityEvent.STOP].
 */
fun Observable<ActivityEvent>.onStop(): Flowable<Unit> = this
    .toFlowable(BackpressureStrategy.DROP)
    .filter(ActivityStopFilter)
    .map(ActivityStopMapper)

/**
 * Takes emissions from the receiver until the [activity] reports [ActivityEvent.DESTROY] and
 * observes them on the main thread.
 *
 * @param activity lifecycle owner exposing the activity lifecycle observable.
 * @return the upstream Flowable restricted by the destroy lifecycle event.
 */
fun <A> Flowable<A>.prepareForUiOnCreate(
    activity: com.trello.rxlifecycle2.components.support.RxAppCompatActivity
): Flowable<A> {
    val lifecycle = activity.lifecycle()

    // The first destroy event completes the stream and cancels the upstream.
    return takeUntil(
        lifecycle.onDestroy()
            .delay(0, TimeUnit.SECONDS)
    ).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Takes emissions from the receiver until the [fragment] reports [FragmentEvent.DESTROY_VIEW] and
 * observes them on the main thread.
 *
 * @param fragment lifecycle owner exposing the fragment lifecycle observable.
 * @return the upstream Flowable restricted by the destroy view lifecycle event.
 */
fun <A> Flowable<A>.prepareForUiOnCreate(
    fragment: com.trello.rxlifecycle2.components.support.RxFragment
): Flowable<A> {
    val lifecycle = fragment.lifecycle()

    // Ends at DESTROY_VIEW rather than DESTROY, so work tied to the fragment's view stops with
    // that view.
    return takeUntil(
        lifecycle.onFragmentDestroy()
            .delay(0, TimeUnit.SECONDS)
    ).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Takes emissions from the receiver until the [activity] reports [ActivityEvent.STOP] and
 * observes them on the main thread.
 *
 * @param activity lifecycle owner exposing the activity lifecycle observable.
 * @return the upstream Flowable restricted by the stop lifecycle event.
 */
fun <A> Flowable<A>.prepareForUiOnStart(
    activity: com.trello.rxlifecycle2.components.support.RxAppCompatActivity
): Flowable<A> {
    // The stream completes at the first STOP and is not restarted on a later START; subscribe
    // again there.
    val lifecycle = activity.lifecycle()

    // Items emitted just before the event may still reach the main thread after it, because
    // observeOn follows takeUntil.
    return takeUntil(
        lifecycle.onStop()
            .delay(0, TimeUnit.SECONDS)
    ).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Takes emissions from the receiver until the [fragment] reports [FragmentEvent.STOP] and
 * observes them on the main thread.
 *
 * @param fragment lifecycle owner exposing the fragment lifecycle observable.
 * @return the upstream Flowable restricted by the stop lifecycle event.
 */
fun <A> Flowable<A>.prepareForUiOnStart(
    fragment: com.trello.rxlifecycle2.components.support.RxFragment
): Flowable<A> {
    // Like the activity version: completes at the first fragment STOP and does not resume on a
    // later START.
    val lifecycle = fragment.lifecycle()

    return takeUntil(
        lifecycle.onFragmentStop()
            .delay(0, TimeUnit.SECONDS)
    ).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Takes emissions until the [activity] is destroyed, on the main thread (see prepareForUiOnCreate).
 */
fun <A> Flowable<A>.takeUntilActivityDestroy(
    activity: com.trello.rxlifecycle2.components.support.RxAppCompatActivity
): Flowable<A> = prepareForUiOnCreate(activity)

/**
 * Takes emissions until the [fragment]'s view is destroyed, on the main thread.
 */
fun <A> Flowable<A>.takeUntilFragmentDestroyView(
    fragment: com.trello.rxlifecycle2.components.support.RxFragment
): Flowable<A> = prepareForUiOnCreate(fragment)

/**
 * The helpers above in the static form some callers use.
 */
object LifecycleTakeUntil {
    @JvmStatic
    fun <A> takeUntilActivityDestroy(
        stream: Flowable<A>,
        activity: com.trello.rxlifecycle2.components.support.RxAppCompatActivity
    ): Flowable<A> = stream.prepareForUiOnCreate(activity)

    @JvmStatic
    fun <A> takeUntilFragmentDestroyView(
        stream: Flowable<A>,
        fragment: com.trello.rxlifecycle2.components.support.RxFragment
    ): Flowable<A> = stream.prepareForUiOnCreate(fragment)

    @JvmStatic
    fun activityStopEvents(lifecycle: Observable<ActivityEvent>): Flowable<Unit> = lifecycle.onStop()
}
