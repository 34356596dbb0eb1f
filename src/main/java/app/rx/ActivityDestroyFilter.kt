/*
 * Serves as the filter step of onDestroy; its test is a plain equality check on the enum.
 */
package app.rx

import io.reactivex.functions.Predicate
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * Passes only [ActivityEvent.DESTROY] events.
 */
internal object ActivityDestroyFilter : Predicate<ActivityEvent> {
    override fun test(it: ActivityEvent): Boolean {
        return it == ActivityEvent.DESTROY
    }
}
