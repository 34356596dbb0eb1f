package app.raltefen

import jb.Predicate
import na.FragmentEvent

/**
 * Backs onFragmentDestroy(); prepareForUiOnCreate(fragment) ends its stream on the first match.
 */
internal object FragmentDestroyViewFilter : Predicate<FragmentEvent> {
    override fun test(it: FragmentEvent): Boolean {
        return it == FragmentEvent.DESTROY_VIEW
    }
}
