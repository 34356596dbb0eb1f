package app.raltefen

import jb.Predicate
import na.ActivityEvent

/**
 * Backs onPause(); every PAUSE passes, not only the first.
 */
internal object ActivityPauseFilter : Predicate<ActivityEvent> {
    override fun test(it: ActivityEvent): Boolean {
        return it == ActivityEvent.PAUSE
    }
}
