package rx.transform

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.Notification

/**
 * RxJava2 [FlowableTransformer] which keeps the values of materialized notifications and drops
 * the errors and completions.
 */
class EmptyMaybeOperator<T : Any> : FlowableTransformer<Notification<T>, T> {

    override fun apply(upstream: Flowable<Notification<T>>): Flowable<T> {
        return upstream.flatMapMaybe { if (it.isOnNext) Maybe.just(it.value!!) else Maybe.empty() }
    }
}
