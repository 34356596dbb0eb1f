package app.raltefen

import jb.Predicate
import na.ActivityEvent

/**
 * Backs onResume(); every RESUME passes, so it fires on each resume.
 */
internal object ActivityResumeFilter : Predicate<ActivityEvent> {
    override fun test(it: ActivityEvent): Boolean {
        return it == ActivityEvent.RESUME
    }
}
