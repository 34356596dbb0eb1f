/*
 * Predicate true only for FragmentEvent.RESUME; onFragmentResume filters the fragment lifecycle
 * with it.
 */
package app.rx

import io.reactivex.functions.Predicate
import com.trello.rxlifecycle2.android.FragmentEvent

internal object FragmentResumeFilter : Predicate<FragmentEvent> {
    override fun test(it: FragmentEvent): Boolean {
        return it == FragmentEvent.RESUME
    }
}
