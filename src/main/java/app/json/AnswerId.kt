package app.json

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

/**
 * Caches one stored value: get() emits the stored value (load(), read on first use), then each
 * value passed to update(), which is persisted before it is emitted.
 */
abstract class AnswerId<T : Any> {

    private val relay: BehaviorProcessor<T> = BehaviorProcessor.create()

    abstract fun clear()

    abstract fun load(): T

    abstract fun defaultValue(): T

    abstract fun persist(value: T)

    fun get(): Flowable<T> {
        if (!relay.hasValue()) relay.onNext(load())
        return relay
    }

    /** The latest value, then completes. */
    fun current(): Flowable<T> = get().take(1)

    fun update(value: T) {
        persist(value)
        relay.onNext(value)
    }
}
