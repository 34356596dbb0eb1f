package app.rx

import io.reactivex.functions.Function
import com.trello.rxlifecycle2.android.ActivityEvent

internal object ActivityResumeMapper : Function<ActivityEvent, Unit> {
    /**
     * The implicit Unit return becomes the item emitted for each match.
     */
    override fun apply(it: ActivityEvent) {
        // No-op: the emitted value is irrelevant when using take-until helpers.
    }
}
