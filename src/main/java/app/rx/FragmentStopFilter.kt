/*
 * Predicate true only for FragmentEvent.STOP; onFragmentStop, and through it prepareForUiOnStart,
 * uses it.
 */
package app.rx

import io.reactivex.functions.Predicate
import com.trello.rxlifecycle2.android.FragmentEvent

internal object FragmentStopFilter : Predicate<FragmentEvent> {
    override fun test(it: FragmentEvent): Boolean {
        return it == FragmentEvent.STOP
    }
}
