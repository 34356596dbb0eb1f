package websocket

import io.reactivex.functions.Consumer

/**
 * Error callback that drops the error.
 */
internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
