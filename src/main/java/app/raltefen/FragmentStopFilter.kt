package app.raltefen

import jb.Predicate
import na.FragmentEvent

/**
 * Backs onFragmentStop(); prepareForUiOnStart(fragment) ends its stream on the first match.
 */
internal object FragmentStopFilter : Predicate<FragmentEvent> {
    override fun test(it: FragmentEvent): Boolean {
        return it == FragmentEvent.STOP
    }
}
