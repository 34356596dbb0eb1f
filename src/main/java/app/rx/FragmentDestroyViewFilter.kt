/*
 * Predicate true only for FragmentEvent.DESTROY_VIEW; onFragmentDestroy uses it, so
 * takeUntilFragmentDestroyView ends there.
 */
package app.rx

import io.reactivex.functions.Predicate
import com.trello.rxlifecycle2.android.FragmentEvent

internal object FragmentDestroyViewFilter : Predicate<FragmentEvent> {
    override fun test(it: FragmentEvent): Boolean {
        return it == FragmentEvent.DESTROY_VIEW
    }
}
