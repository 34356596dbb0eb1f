package rx.transform

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.Notification

/**
 * RxJava2 [FlowableTransformer] which keeps the errors of materialized notifications and drops
 * the values and completions.
 */
class EmptyOperator<T : Any> : FlowableTransformer<Notification<T>, Throwable> {

    override fun apply(upstream: Flowable<Notification<T>>): Flowable<Throwable> {
        return upstream.flatMapMaybe { if (it.isOnError) Maybe.just(it.error!!) else Maybe.empty() }
    }
}
