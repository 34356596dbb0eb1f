package app.noop

import jb.i_2

/**
 * Shared singleton that accepts any value, including null, and discards it.
 */
object NoOpConsumer : i_2<Any?, Unit> {
    override fun apply(t: Any?) {
        // No-op
    }
}
