/*
 * Supplies an RxJava Function that ignores its input and yields Unit.
 */
package app.noop

import io.reactivex.functions.Function

object NoOpConsumer : Function<Any?, Unit> {
    override fun apply(t: Any) {
        // No-op
    }
}
