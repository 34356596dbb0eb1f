package app.rx

import io.reactivex.FlowableEmitter
import io.reactivex.functions.Consumer
import java.util.concurrent.locks.ReentrantLock

// Stores the latest value of one source and emits a copy of all values once every source has produced one.
internal class CombineLatestConsumer<T>(private val index: Int, private val lock: ReentrantLock, private val list: MutableList<T?>, private val emitter: FlowableEmitter<List<T?>>) : Consumer<T> {
    override fun accept(t: T) {
        lock.lock()
        list[index] = t
        // Emission waits until every source has produced a non-null value.
        if (list.all { it != null }) {
            emitter.onNext(list.map { it })
        }
        lock.unlock()
    }
}
