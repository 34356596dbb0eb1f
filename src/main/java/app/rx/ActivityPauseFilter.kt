/*
 * Predicate true only for ActivityEvent.PAUSE; onPause filters the lifecycle stream with it.
 */
package app.rx

import io.reactivex.functions.Predicate
import com.trello.rxlifecycle2.android.ActivityEvent

internal object ActivityPauseFilter : Predicate<ActivityEvent> {
    override fun test(it: ActivityEvent): Boolean {
        return it == ActivityEvent.PAUSE
    }
}
