package app.analytics

import io.reactivex.Single
import org.joda.time.DateTime

/**
 * A network time source: initialize() syncs it, now() then reads the synced time.
 */
interface NtpSource {
    fun initialize(): Single<Unit>
    fun now(): Single<DateTime>
}
