/*
 * Predicate true only for ActivityEvent.STOP; onStop and activityStopEvents filter the lifecycle
 * with it.
 */
package app.rx

import io.reactivex.functions.Predicate
import com.trello.rxlifecycle2.android.ActivityEvent

internal object ActivityStopFilter : Predicate<ActivityEvent> {
    override fun test(it: ActivityEvent): Boolean {
        return it == ActivityEvent.STOP
    }
}
