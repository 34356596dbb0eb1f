package app.raltefen

import jb.Predicate
import na.ActivityEvent

/**
 * Backs onStop(); prepareForUiOnStart(activity) ends its stream on the first match.
 */
internal object ActivityStopFilter : Predicate<ActivityEvent> {
    override fun test(it: ActivityEvent): Boolean {
        return it == ActivityEvent.STOP
    }
}
