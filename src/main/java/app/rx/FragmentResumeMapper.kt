package app.rx

import io.reactivex.functions.Function
import com.trello.rxlifecycle2.android.FragmentEvent

internal object FragmentResumeMapper : Function<FragmentEvent, Unit> {
    /**
     * The implicit Unit return becomes the item emitted for each match.
     */
    override fun apply(it: FragmentEvent) {
        // No-op: the emitted value is irrelevant when using take-until helpers.
    }
}
