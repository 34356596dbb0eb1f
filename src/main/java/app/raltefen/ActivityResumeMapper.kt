package app.raltefen

import jb.Function
import na.ActivityEvent

internal object ActivityResumeMapper : Function<ActivityEvent, Unit> {
    /**
     * The implicit Unit return becomes the item emitted for each match.
     */
    override fun apply(it: ActivityEvent) {
        // No-op: the emitted value is irrelevant when using take-until helpers.
    }
}
