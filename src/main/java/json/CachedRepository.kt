package json

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

/**
 * Keeps one cached value: get() emits the cached value (loadCachedSettings(), read on first use),
 * then each value pushed to callback.
 */
abstract class CachedRepository<T : Any> {

    protected val callback: BehaviorProcessor<T> = BehaviorProcessor.create()

    abstract fun clearCache()

    abstract fun loadCachedSettings(): T

    abstract fun defaultSettings(): T

    abstract fun persistSettings(value: T)

    fun get(): Flowable<T> {
        if (!callback.hasValue()) callback.onNext(loadCachedSettings())
        return callback
    }

    fun clear() = clearCache()
}
