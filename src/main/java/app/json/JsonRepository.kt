package app.json

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

/**
 * Keeps one value stored as JSON: get() emits the stored value (load(), read on first use),
 * then each value pushed to configRelay.
 */
abstract class JsonRepository<T : Any> {

    protected val configRelay: BehaviorProcessor<T> = BehaviorProcessor.create()

    abstract fun clear()

    abstract fun load(): T

    abstract fun createDefault(): T

    abstract fun save(config: T)

    fun get(): Flowable<T> {
        if (!configRelay.hasValue()) configRelay.onNext(load())
        return configRelay
    }
}
