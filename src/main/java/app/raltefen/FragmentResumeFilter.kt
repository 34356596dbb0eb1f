package app.raltefen

import jb.Predicate
import na.FragmentEvent

/**
 * Backs onFragmentResume(); every RESUME passes, so it fires on each return.
 */
internal object FragmentResumeFilter : Predicate<FragmentEvent> {
    override fun test(it: FragmentEvent): Boolean {
        return it == FragmentEvent.RESUME
    }
}
