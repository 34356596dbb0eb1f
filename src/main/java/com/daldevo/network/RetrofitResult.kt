package com.daldevo.network

import app.rx.timerUnit
import app.util.Milliseconds
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

/**
 * True if this result does not hold an error.
 */
val <T : Any> Result<T>.isSuccess get() = !isError

/**
 * Replaces any error with a response of code 600 whose body reads "Network error".
 */
fun <T> Flowable<Response<T>>.mapNetworkError(): Flowable<Response<T>> = onErrorReturn {
    // Code 600 lies outside the standard HTTP range, so callers can tell a transport failure from
    // any real server reply.
    Response.error(600, ResponseBody.create(null, "Network error"))
}

fun Flowable<Throwable>.retryWithLinearBackoff(
    delayScheduler: Scheduler,
    maxRetries: Int,
    onRetry: (Int) -> Unit = { _ -> }
): Flowable<Unit> {
    // Pairs each error with its attempt number; the error that meets maxRetries + 1 is rethrown,
    // ending retries. With maxRetries 2, retries wait 4 s then 8 s, and a third error propagates.
    return zipWith(Flowable.range(1, maxRetries + 1)) { t, i ->
        if (i > maxRetries) throw t else i
    }.doOnNext { onRetry(it) }
        // Waits 4 seconds times the attempt number before each retry
        .flatMap { timerUnit(Milliseconds(it * 4000L), delayScheduler) }
}

/** [toResult] of [call] with three retries, as the linear retries elsewhere. */
fun <T : Any> withRetry(call: Call<T>, delayScheduler: Scheduler, httpScheduler: Scheduler): Flowable<Result<T>> =
    call.toResult(delayScheduler, httpScheduler, maxRetries = 3)

/**
 * Executes this call (a clone of it if it was already executed) on [httpScheduler] and wraps the
 * outcome in a [Result]. Unsuccessful responses become [HqHttpException]s, and errors are retried
 * with a linear backoff, see [retryWithLinearBackoff].
 */
fun <T : Any> Call<T>.toResult(
    delayScheduler: Scheduler = Schedulers.computation(),
    httpScheduler: Scheduler = Schedulers.io(),
    maxRetries: Int = 0
): Flowable<Result<T>> {
    // A Call can execute only once, so each resubscription from retryWhen runs a clone.
    return Flowable.create<Response<T>>({ emitter ->
        try {
            (if (isExecuted) clone() else this).execute().run {
                if (isSuccessful) {
                    emitter.onNext(this)
                    emitter.onComplete()
                } else {
                    // Non-2xx replies become errors so they are retried too and finally end up in
                    // Result.error.
                    emitter.onError(HqHttpException(this))
                }
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }, BackpressureStrategy.MISSING).retryWhen {
        it.retryWithLinearBackoff(delayScheduler, maxRetries)
    }.map { Result.response(it) }
        .onErrorReturn { Result.error(it) }
        .subscribeOn(httpScheduler)
}
