package app.analytics

import core.model.SystemClock
import io.reactivex.Scheduler
import io.reactivex.Single
import org.joda.time.DateTime

/**
 * The clock events are stamped with: the NTP time once [source] has synced (started on
 * [scheduler] at construction), the device clock before that or when the sync fails.
 */
class AnalyticsTracker(
    private val clock: SystemClock,
    private val source: NtpSource,
    scheduler: Scheduler
) {
    @Volatile
    private var synced = false

    init {
        source.initialize()
            .subscribeOn(scheduler)
            .subscribe({ synced = true }, { synced = false })
    }

    /** [now] as a Single, for callers that map the time. */
    fun get(): Single<DateTime> = Single.fromCallable { now() }

    fun now(): DateTime = if (synced) source.now().onErrorReturn { clock.nowUtc() }.blockingGet() else clock.nowUtc()
}
