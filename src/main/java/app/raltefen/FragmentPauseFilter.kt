package app.raltefen

import jb.Predicate
import na.FragmentEvent

/**
 * Backs onFragmentPause(); every PAUSE passes, not only the first.
 */
internal object FragmentPauseFilter : Predicate<FragmentEvent> {
    override fun test(it: FragmentEvent): Boolean {
        return it == FragmentEvent.PAUSE
    }
}
