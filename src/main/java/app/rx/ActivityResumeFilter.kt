/*
 * Predicate true only for ActivityEvent.RESUME; onResume filters the lifecycle stream with it
 * before mapping.
 */
package app.rx

import io.reactivex.functions.Predicate
import com.trello.rxlifecycle2.android.ActivityEvent

internal object ActivityResumeFilter : Predicate<ActivityEvent> {
    override fun test(it: ActivityEvent): Boolean {
        return it == ActivityEvent.RESUME
    }
}
