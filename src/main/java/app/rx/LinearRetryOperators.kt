package app.rx

import android.view.View
import com.daldevo.network.retryWithLinearBackoff
import io.reactivex.Flowable
import io.reactivex.Scheduler

/**
 * Retries IO errors with a linear backoff, making the modal visible through [progressListener]
 * on each retry and hiding it again through the callbacks below.
 */
fun <T> Flowable<T>.applyLinearRetryWithModal(
    delayScheduler: Scheduler,
    progressListener: io.reactivex.processors.FlowableProcessor<Int>? = null,
    retries: Int = 3
): Flowable<T> = this
    .retryWhen { errors ->
        errors
            .flatMap { e -> Flowable.just(e).filter(IoErrorPredicate).switchIfEmpty(Flowable.error(e)) }
            .retryWithLinearBackoff(delayScheduler, retries) { _ -> progressListener?.onNext(View.VISIBLE) }
    }
    .doOnSubscribe { progressListener?.onNext(View.GONE) }
    .doOnError { progressListener?.onNext(View.GONE) }
    .doOnNext { progressListener?.onNext(View.GONE) }
