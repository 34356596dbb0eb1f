package app.raltefen

import jb.Predicate
import na.ActivityEvent

/**
 * Backs onStart(); every START passes, including those after a stop.
 */
internal object ActivityStartFilter : Predicate<ActivityEvent> {
    override fun test(it: ActivityEvent): Boolean {
        return it == ActivityEvent.START
    }
}
