package app.json

import com.squareup.moshi.JsonAdapter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Returns a [Single] emitting the value parsed from [source], or [fallback] when [source] is
 * null, blank or cannot be parsed.
 */
fun <T> singleFromJson(
    fallback: T,
    source: String?,
    jsonAdapter: JsonAdapter<T>,
    scheduler: Scheduler = Schedulers.computation()
): Single<T> {
    // Parsing runs when this function is called, on the calling thread; [scheduler] only affects
    // subscription to the already computed value.
    var value = fallback
    if (!source.isNullOrBlank()) {
        try {
            // A null result, such as for the JSON literal null, also keeps the fallback.
            jsonAdapter.fromJson(source)?.let { value = it }
        } catch (e: Throwable) {
            // Parsing errors keep the fallback value.
        }
    }
    return Single
        .just(value)
        .subscribeOn(scheduler)
}
