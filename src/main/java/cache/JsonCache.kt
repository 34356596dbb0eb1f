package cache

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

/**
 * Caches one stored value, as app.json.AnswerId does: get() emits the stored value (loadStore(),
 * read on first use), then each value passed to update(), saved before it is emitted.
 */
abstract class JsonCache<T : Any> {

    private val relay: BehaviorProcessor<T> = BehaviorProcessor.create()

    abstract fun clearCache()

    abstract fun loadStore(): T

    abstract fun emptyStore(): T

    abstract fun saveStore(store: T)

    fun get(): Flowable<T> {
        if (!relay.hasValue()) relay.onNext(loadStore())
        return relay
    }

    fun update(value: T) {
        saveStore(value)
        relay.onNext(value)
    }
}
